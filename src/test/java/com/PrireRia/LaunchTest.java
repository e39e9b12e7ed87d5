/*
 * Robolectric tests that drive Splash and startScreen as a user would, moving the main looper's
 * clock by hand so delayed posts fire on cue. Splash must ready both full-screen ads within 100
 * ms, then after 4500 ms open startScreen until a BirthdayYearCheck entry exists, and MainActivity
 * after that. The age gate must refuse the day-0 placeholder, store the computed age in BirthYear
 * and leave after 4000 ms. The tests share state only through the application's SharedPreferences
 * and the static ad fields.
 */
package com.PrireRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.PrireRia.Ads.App_Lovin;
import com.PrireRia.Ads.Rewarded;
import com.PrireRia.Ads.bannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

/**
 * Jobs 1 and 2: the launch from Splash and the age gate, screen to screen as a user goes.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * getNextStartedActivity consumes the intent it returns, so each call checks the next screen
     * opened; the activity must also be finishing.
     */
    static Intent startedBy(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return next;
    }

    /**
     * Runs every main-looper task due within millis; calls add up, so 100 then 4400 reaches a post
     * made for 4500.
     */
    static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Null for a key never written, so equality with a value also proves the write happened.
     */
    static String stored(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * Assumes the column's NumberPicker is its last child; setValue fires no change listener, so
     * the screen must read the value at submit.
     */
    static void pick(Activity screen, int column, int index) {
        LinearLayout lin = screen.findViewById(column);
        ((NumberPicker) lin.getChildAt(lin.getChildCount() - 1)).setValue(index);
    }

    /**
     * Picks a date (day, month, year index: 1 is 1900, 120 is 2019) and submits it.
     */
    static startScreen submit(int day, int month, int yearIndex) {
        startScreen screen = Robolectric.buildActivity(startScreen.class).setup().get();
        pick(screen, R.id.lin, day);
        pick(screen, R.id.lin2, month);
        pick(screen, R.id.lin3, yearIndex);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void splashStartsAdsThenOpensAgeGateOnFirstRunAndMainScreenOnceAgeIsEntered() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // After 100 ms both ads are ready, yet the delayed hand-over has not fired.
        passTime(100);
        assertTrue(App_Lovin.applovin_interstitialAd.isReady());
        assertTrue(Rewarded.AppLovinRewardedAd.isReady());
        assertNull(shadowOf(splash).getNextStartedActivity());
        passTime(4400);
        startedBy(splash, startScreen.class);

        // commit writes synchronously, so the second Splash sees the entry, with the value the age
        // gate stores.
        RuntimeEnvironment.getApplication().getSharedPreferences("BirthdayYearCheck", Context.MODE_PRIVATE)
                .edit().putString("Entered", "enteredval").commit();
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        passTime(4500);
        Intent main = startedBy(splash, MainActivity.class);

        // The main screen shows the banner made at launch.
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        FrameLayout banner = mainActivity.findViewById(R.id.banner);
        assertSame(bannerAd.adView, banner.getChildAt(0));
    }

    @Test
    public void aSplashClosedBeforeItsDelayOpensNothing() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // The back press finishes Splash, and the destroy must cancel its delayed hand-over, since
        // the full delay then passes with nothing started.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        passTime(4500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void ageGateRefusesThePlaceholderAndStoresTheAgeOfAValidDate() {
        // Day index 0 is the placeholder, so submitting it only shows a toast.
        startScreen screen = submit(0, 1, 120);
        assertEquals("Set correct age", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen = submit(1, 1, 120);
        assertEquals("Loading! Please wait....", ShadowToast.getTextOfLatestToast());
        ImageView submit = screen.findViewById(R.id.submit);
        // The disabled button ignores further taps during the 4000 ms wait.
        assertFalse(submit.isEnabled());
        assertEquals("enteredval", stored("BirthdayYearCheck", "Entered"));
        // Born on 1 January 2019: this year's birthday is always past.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2019), stored("BirthYear", "YearVal"));
        passTime(4000);
        startedBy(screen, MainActivity.class);
    }

    @Test
    public void backOnTheAgeGateLeavesForTheHomeScreen() {
        startScreen screen = Robolectric.buildActivity(startScreen.class).setup().get();
        // Back opens the launcher through a HOME-category intent and finishes, instead of
        // returning to Splash.
        screen.onBackPressed();
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theAgeIsOneLessBeforeThisYearsBirthday() {
        submit(31, 12, 120);
        Calendar today = Calendar.getInstance();
        // Born on 31 December 2019: only on 31 December is this year's birthday reached.
        int age = today.get(Calendar.YEAR) - 2019 - (today.get(Calendar.DAY_OF_MONTH) < 31 || today.get(Calendar.MONTH) < Calendar.DECEMBER ? 1 : 0);
        assertEquals(String.valueOf(age), stored("BirthYear", "YearVal"));
    }
}
