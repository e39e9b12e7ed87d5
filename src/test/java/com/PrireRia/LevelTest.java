/*
 * Robolectric tests that open MainActivity with an age already stored and play levels through
 * TestFragment's static views and word list, moving the main looper's clock by hand. Each test
 * starts with both static ad fields null, so only ads loaded during the test are ready. Results
 * are read back from the LevelCount, Level_Count and Diamonds preferences and the MyDB list
 * MyUsers. Helpers type words by tapping letter buttons in row1, find the latest dialog through
 * ShadowDialog and send back keys to dialogs.
 */
package com.PrireRia;

import static com.PrireRia.LaunchTest.passTime;
import static com.PrireRia.LaunchTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.PrireRia.Ads.App_Lovin;
import com.PrireRia.Ads.Rewarded;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Jobs 3 to 10: the main screen and a level, from MainActivity once an age has been entered.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
    MainActivity main;

    /**
     * commit writes at once, so the activity or fragment built next reads the value.
     */
    static void store(String file, String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    static String text(int id) {
        // TestFragment.view is static, so this reads whichever level view was created last.
        return ((TextView) TestFragment.view.findViewById(id)).getText().toString();
    }

    /**
     * A new level replaces the fragment, so assertNotSame against an older one shows a level was
     * rebuilt.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void type(String word) {
        for (char letter : word.toCharArray()) {
            for (int i = 0; i < TestFragment.row1.getChildCount(); i++) {
                Button button = (Button) TestFragment.row1.getChildAt(i);
                // Clicks the first button whose label starts with the letter; a letter with no
                // button is skipped without failing.
                if (button.getText().charAt(0) == letter) {
                    button.performClick();
                    break;
                }
            }
        }
    }

    /**
     * Types the first remaining word until none is left, clearing the input between words.
     */
    static void findAll() {
        // Capped at 50 rounds so a word that cannot be typed fails the assertion instead of
        // looping; checkInput first clears leftover input, and 300 ms covers the 250 ms clear.
        for (int tries = 0; tries < 50 && !TestFragment.words.isEmpty(); tries++) {
            TestFragment.view.findViewById(R.id.checkInput).performClick();
            type(TestFragment.words.get(0));
            passTime(300);
        }
        assertTrue(TestFragment.words.isEmpty());
        // Gives the delayed completion steps time to run before callers check stored counts and
        // the dialog.
        passTime(1500);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void back(Dialog dialog) {
        // Only the up event is sent; the 100 ms lets whatever it triggers, such as a fragment
        // transaction, run.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        passTime(100);
    }

    @Before
    public void openMainScreen() {
        // Static fields survive from one Robolectric test to the next, so an ad loaded in an
        // earlier test is cleared here.
        App_Lovin.applovin_interstitialAd = null;
        Rewarded.AppLovinRewardedAd = null;
        store("BirthdayYearCheck", "Entered", "enteredval");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    TestFragment play() {
        main.findViewById(R.id.play).performClick();
        // commit runs the replace on a later main-looper turn, hence the wait before reading the
        // container.
        passTime(100);
        return (TestFragment) shown(main);
    }

    @Test
    public void playOpensTheLevelAndItsBackButtonReturnsToTheMainScreen() {
        assertTrue(shown(main) instanceof MainFragment);
        play();
        assertEquals("LEVEL 1", text(R.id.level));
        TestFragment.view.findViewById(R.id.back).performClick();
        passTime(100);
        assertTrue(shown(main) instanceof MainFragment);
    }

    @Test
    public void tappingLettersFindsHiddenWordsAndClearsTheInput() {
        play();
        assertEquals("stone", TestFragment.word);
        assertEquals(5, TestFragment.row1.getChildCount());
        assertEquals("0", text(R.id.diamond_text));

        type("nose");
        // A found word goes to MyUsers in upper case and leaves words; 13 hidden words then
        // remain.
        assertEquals("NOSE-", text(R.id.wordsFindTxt));
        assertEquals("13 More Hidden Words", text(R.id.remainWord));
        assertEquals(Collections.singletonList("NOSE"), new MyDB(main).getListString("MyUsers"));
        assertFalse(TestFragment.words.contains("nose"));

        // A full-length guess that is no word stays 250 ms, then clears.
        type("eonst");
        assertEquals("EONST", text(R.id.inputsTxt));
        passTime(300);
        // 300 ms is past the 250 ms a wrong full-length guess stays.
        assertEquals("", text(R.id.inputsTxt));

        type("on");
        TestFragment.view.findViewById(R.id.checkInput).performClick();
        // checkInput clears a partial input at once.
        assertEquals("", text(R.id.inputsTxt));

        View firstButton = TestFragment.row1.getChildAt(0);
        TestFragment.view.findViewById(R.id.reset).performClick();
        assertEquals(5, TestFragment.row1.getChildCount());
        // reset builds new buttons over a reshuffled word, so the sorted letters of wordShuffled
        // still spell those of stone.
        assertNotSame(firstButton, TestFragment.row1.getChildAt(0));
        char[] letters = TestFragment.wordShuffled.toCharArray();
        Arrays.sort(letters);
        assertEquals("enost", new String(letters));
    }

    @Test
    public void foundWordsComeBackWhenTheLevelIsOpenedAgain() {
        play();
        type("nose");
        TestFragment.view.findViewById(R.id.back).performClick();
        passTime(300);

        play();
        // Found words persist in MyDB, so reopening restores them and drops them from the new
        // words list.
        assertEquals("NOSE-", text(R.id.wordsFindTxt));
        assertEquals(13, TestFragment.words.size());
        assertFalse(TestFragment.words.contains("nose"));
    }

    @Test
    public void finishingALevelOfManyWordsOffersTheRewardedAdWhichPays25() {
        play();
        findAll();
        // LevelCount holds the finished level (1), Level_Count the next (2), and MyUsers is
        // emptied for the next level.
        assertEquals("1", stored("LevelCount", "level"));
        assertEquals("2", stored("Level_Count", "levelCounter"));
        assertTrue(new MyDB(main).getListString("MyUsers").isEmpty());

        Dialog complete = dialog();
        assertEquals("Level 1", ((TextView) complete.findViewById(R.id.Level_pass)).getText().toString());
        complete.findViewById(R.id.nextLay).performClick();
        passTime(100);
        // The rewarded ad plays through on the next looper turn; its reward dialog's collect then
        // adds 25.
        dialog().findViewById(R.id.collect).performClick();
        passTime(100);
        assertEquals("25", stored("Diamonds", "diamondsCount"));
        assertEquals("LEVEL 2", text(R.id.level));
        assertEquals("planet", TestFragment.word);
    }

    @Test
    public void finishingALevelOfFewWordsPays10ThenShowsTheInterstitialBeforeTheNextLevel() {
        // Stored as 7 and 8, the level shown is 8 (word ten), which has few words: its dialog has
        // no nextLay and collect pays 10.
        store("LevelCount", "level", "7");
        store("Level_Count", "levelCounter", "8");
        TestFragment finished = play();
        assertEquals("ten", TestFragment.word);
        findAll();
        assertEquals("8", stored("LevelCount", "level"));
        assertEquals("9", stored("Level_Count", "levelCounter"));

        Dialog complete = dialog();
        assertNull(complete.findViewById(R.id.nextLay));
        complete.findViewById(R.id.collect).performClick();
        assertEquals("10", stored("Diamonds", "diamondsCount"));
        passTime(500);
        Dialog loading = dialog();
        // 500 ms after collect a loading dialog counts down; 2000 ms later it has closed and a new
        // level 9 fragment is shown.
        assertEquals("Loading Ad in 1", ((TextView) loading.findViewById(R.id.loading)).getText().toString());
        passTime(2000);
        assertFalse(loading.isShowing());
        assertNotSame(finished, shown(main));
        assertEquals("LEVEL 9", text(R.id.level));
        assertEquals("one", TestFragment.word);
    }

    /**
     * Skips the level shown, for 40 diamonds, up to its completion dialog.
     */
    static Dialog skip() {
        // Exactly the 40-diamond price, so callers can expect 0 afterwards; 2300 ms covers the
        // delay before the completion dialog.
        store("Diamonds", "diamondsCount", "40");
        TestFragment.skipLvl.performClick();
        dialog().findViewById(R.id.skip).performClick();
        passTime(2300);
        return dialog();
    }

    @Test
    public void aRewardedAdThatFailsToShowAfterALevelStillOpensTheNextLevel() {
        // Typed to the end: the letter buttons' listener shows the ad.
        TestFragment finished = play();
        findAll();
        // The failure is armed just before nextLay shows the ad, so the next level must open
        // through the display-failed path.
        Rewarded.AppLovinRewardedAd.failNextDisplay();
        dialog().findViewById(R.id.nextLay).performClick();
        passTime(100);
        assertNotSame(finished, shown(main));
        assertEquals("LEVEL 2", text(R.id.level));

        // Skipped: the level's own fragment shows the ad.
        finished = (TestFragment) shown(main);
        Dialog complete = skip();
        Rewarded.AppLovinRewardedAd.failNextDisplay();
        complete.findViewById(R.id.nextLay).performClick();
        passTime(100);
        assertNotSame(finished, shown(main));
        assertEquals("LEVEL 3", text(R.id.level));
        // The skip spent all 40 diamonds, and the failed ad paid nothing.
        assertEquals("0", stored("Diamonds", "diamondsCount"));
    }

    @Test
    public void anInterstitialThatFailsToShowClosesTheLoadingScreenAndOpensTheNextLevel() {
        store("LevelCount", "level", "7");
        store("Level_Count", "levelCounter", "8");
        TestFragment finished = play();
        findAll();
        dialog().findViewById(R.id.collect).performClick();
        App_Lovin.applovin_interstitialAd.failNextDisplay();
        // Armed after collect, so the interstitial shown at the end of the countdown fails; 2100
        // ms covers the countdown, the failure and the next level.
        passTime(2100);
        assertFalse(dialog().isShowing());
        assertNotSame(finished, shown(main));
        assertEquals("LEVEL 9", text(R.id.level));

        finished = (TestFragment) shown(main);
        skip().findViewById(R.id.collect).performClick();
        App_Lovin.applovin_interstitialAd.failNextDisplay();
        passTime(2100);
        assertFalse(dialog().isShowing());
        assertNotSame(finished, shown(main));
        assertEquals("LEVEL 10", text(R.id.level));
    }

    @Test
    public void aHintCosts5DiamondsAndWithoutThemOffersAnAd() {
        store("Diamonds", "diamondsCount", "5");
        play();
        TestFragment.hint.performClick();
        assertEquals("STONE-", text(R.id.wordsFindTxt));
        // With 5 diamonds a hint reveals STONE and spends all 5; the button stays enabled at 0.
        assertEquals("0", stored("Diamonds", "diamondsCount"));
        assertTrue(TestFragment.hint.isEnabled());

        // With no rewarded ad, watchAd shows the error layout in place of the container, and okBtn
        // closes the dialog after a delay.
        Rewarded.AppLovinRewardedAd = null;
        TestFragment.hint.performClick();
        Dialog watchAd = dialog();
        assertTrue(watchAd.isShowing());
        watchAd.findViewById(R.id.watchAd).performClick();
        assertEquals(View.VISIBLE, watchAd.findViewById(R.id.adError_lay).getVisibility());
        assertEquals(View.GONE, watchAd.findViewById(R.id.container).getVisibility());
        watchAd.findViewById(R.id.okBtn).performClick();
        passTime(300);
        assertFalse(watchAd.isShowing());
    }

    @Test
    public void skippingCosts40DiamondsAndFinishesTheLevel() {
        store("Diamonds", "diamondsCount", "39");
        play();
        TestFragment.skipLvl.performClick();
        // 39 is one short of the price, so the offer to watch an ad appears instead of the skip
        // dialog.
        assertNotNull(dialog().findViewById(R.id.watchAd));

        store("Diamonds", "diamondsCount", "40");
        TestFragment.skipLvl.performClick();
        dialog().findViewById(R.id.skip).performClick();
        passTime(300);
        assertEquals("0", stored("Diamonds", "diamondsCount"));
        // A skip reveals all the level's words at once, and the level is recorded within a further
        // 2000 ms.
        assertTrue(text(R.id.wordsFindTxt).startsWith("STONE-TEN-ONE-"));
        passTime(2000);
        assertEquals("1", stored("LevelCount", "level"));

        // Back on the completion dialog goes to the main screen.
        back(dialog());
        assertTrue(shown(main) instanceof MainFragment);
    }

    @Test
    public void aRewardedAdWatchedFromTheAddButtonPays20() {
        TestFragment level = play();
        TestFragment.view.findViewById(R.id.add).performClick();
        dialog().findViewById(R.id.watchAd).performClick();
        passTime(100);
        // The rewarded ad also rebuilds the level fragment; collect then pays 20, shown at once in
        // diamond_text.
        assertNotSame(level, shown(main));
        dialog().findViewById(R.id.collect).performClick();
        assertEquals("20", stored("Diamonds", "diamondsCount"));
        assertEquals("20", text(R.id.diamond_text));
    }

    @Test
    public void aLevelHoldsEveryListWordThatItsLettersCanSpell() {
        store("LevelCount", "level", "6");
        play();
        // words holds the level word first, then list words spelled from its letters, each letter
        // used at most as often as it appears.
        assertEquals("team", TestFragment.word);
        // "mast" needs an s, "meet" a second e.
        assertEquals(Arrays.asList("team", "eat", "tea", "ate", "meat", "mate", "tame"), TestFragment.words);
    }

    @Test
    public void aLevelPastTheEndOfTheListTakesARandomLine() throws Exception {
        store("LevelCount", "level", "1000");
        store("Level_Count", "levelCounter", "1001");
        play();
        assertEquals("LEVEL 1001", text(R.id.level));
        BufferedReader list = new BufferedReader(new InputStreamReader(main.getResources().openRawResource(R.raw.mylist)));
        List<String> lines = new ArrayList<String>();
        for (String line = list.readLine(); line != null; line = list.readLine()) {
            lines.add(line);
        }
        // Level 1001 is past the list, so the word must be some line of R.raw.mylist and be among
        // its own words.
        assertTrue(lines.contains(TestFragment.word));
        assertTrue(TestFragment.words.contains(TestFragment.word));
    }

    @Test
    public void myDBKeepsAListInOrderAndAnEmptyOrUnknownKeyReadsEmpty() {
        MyDB db = new MyDB(main);
        assertTrue(db.getListString("never written").isEmpty());
        db.putListString("MyUsers", new ArrayList<String>(Arrays.asList("TEN", "ONE", "NET")));
        // Fresh MyDB instances show the list comes from preferences; an empty list is written as
        // [] and reads back empty.
        assertEquals(Arrays.asList("TEN", "ONE", "NET"), new MyDB(main).getListString("MyUsers"));
        db.putListString("MyUsers", new ArrayList<String>());
        assertTrue(new MyDB(main).getListString("MyUsers").isEmpty());
    }
}
