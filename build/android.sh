#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied, puts their
# classes on the class path, makes R and resources.ap_ with Debian's aapt, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack AAR_FILE CLASSES_DIR: unzips the AAR to its own folder and its jars into CLASSES_DIR
    local dir="$target/aar/unpacked/$(basename "$1" .aar)"
    mkdir -p "$dir" "$2"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    return 0
}

res=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$target/aar/unpacked/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
# AARs that only the tests use (Robolectric's androidx.test:monitor and its kin).
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.PrireRia
CONFIG
