/*
 * Shows activity_main with MainFragment in R.id.container and, when bannerAd holds a view, that
 * banner in R.id.banner.
 */
package com.PrireRia;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.PrireRia.Ads.bannerAd;

/**
 * Main screen host. R.id.container starts with MainFragment; the banner made at launch is shown
 * below it.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // After recreation the fragment manager restores the earlier fragment, so adding again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MainFragment()).commit();
        }

        if (bannerAd.adView != null) {
            // The banner may still sit in an earlier MainActivity's layout.
            if (bannerAd.adView.getParent() != null) {
                ((ViewGroup) bannerAd.adView.getParent()).removeView(bannerAd.adView);
            }
            FrameLayout banner = findViewById(R.id.banner);
            // addView throws for a view that still has a parent, which is why the removal above
            // comes first.
            banner.addView(bannerAd.adView);
        }
    }
}
