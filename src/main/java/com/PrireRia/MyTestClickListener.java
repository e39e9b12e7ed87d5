/*
 * Handles taps on the letter buttons of a word-finding level and drives what happens after a level
 * is finished. Each tap appends a letter to the shared input field held in static fields of
 * TestFragment. validate then checks the typed text against the list of words still to find and
 * saves found words through tinydb. When that list empties, controls are disabled and nextLevel
 * runs after 400 ms: it clears saved progress, bumps two level counters in SharedPreferences and,
 * 800 ms later, opens either a rewarded-video dialog or a plain completion dialog. Both dialog
 * paths can award diamonds and end by putting a fresh TestFragment in place of the current one, or
 * by going back to MainFragment on the back key.
 */
package com.PrireRia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.PrireRia.Ads.App_Lovin;
import com.PrireRia.Ads.Rewarded;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.ArrayList;

import static android.content.Context.MODE_PRIVATE;
import static com.PrireRia.TestFragment.alphabet_array;
import static com.PrireRia.TestFragment.hint;
import static com.PrireRia.TestFragment.inputcheck;
import static com.PrireRia.TestFragment.inputsTxt;
import static com.PrireRia.TestFragment.letterIndex;
import static com.PrireRia.TestFragment.remainWordTxt;
import static com.PrireRia.TestFragment.reset;
import static com.PrireRia.TestFragment.row1;
import static com.PrireRia.TestFragment.saved_words;
import static com.PrireRia.TestFragment.skipLvl;
import static com.PrireRia.TestFragment.tinydb;
import static com.PrireRia.TestFragment.word;
import static com.PrireRia.TestFragment.words;
import static com.PrireRia.TestFragment.wordsFindTxt;
import static com.PrireRia.TestFragment.zz;

/**
 * Reads and writes the static game state of TestFragment, so every instance acts on the same input
 * field, word list and found-word list.
 */
public class MyTestClickListener implements View.OnClickListener {
    /**
     * Index into TestFragment.alphabet_array; onClick reads the letter from that slot, not from
     * the clicked view, so it must match the button's position.
     */
    public int buttonId;
    Typeface typeface;
    /**
     * The rewarded path is offered only when wordsLength is greater than this; with 3, a level of
     * 4 or more words qualifies.
     */
    int adQualifyVal=3;
    TextView diamond_text;
    Activity activity;
    CountDownTimer mCountDownTimer;

    ImageView coin_move;
    /**
     * Set true in onUserRewarded and read in onAdHidden so the next level is not loaded twice;
     * video_Continues resets it for each level.
     */
    boolean vidCompleted=false;
    Context context;
    /**
     * Set only by the eight-argument constructor; the other constructors leave it at 0, which
     * never exceeds adQualifyVal, so their instances always take the plain completion dialog.
     */
    int wordsLength;

    FragmentManager fragmentManager;
    /**
     * The parent of this view gives the container id into which the next TestFragment is placed.
     */
    View view;
    /**
     * Static, so it holds the index of the last tapped button across all instances.
     */
    public static int lastButtonId;

    /**
     * Keeps only the index and context; fragmentManager, view and activity stay null, so the
     * level-change steps that use them need an instance from the eight-argument constructor.
     */
    MyTestClickListener(int buttonId, Context context, Button[] alphabet_array2) {
        this.buttonId = buttonId;
        this.context = context;
    }

    private MyTestClickListener(int buttonId, Context context, Button[] alphabet_array2, FragmentManager fragmentManager, View v) {
        this.buttonId = buttonId;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.view = v;
    }
    /**
     * Supplies everything the completion dialogs and ad callbacks use: the fragment manager and
     * view for swapping fragments, the activity for requesting a new rewarded ad, and the level's
     * word count for the ad check.
     */
    MyTestClickListener(int buttonId, Context context, Button[] alphabet_array2, FragmentManager fragmentManager, View v,
    ImageView coin_move,Activity activity,int wordsLength) {
        this.buttonId = buttonId;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.view = v;
        this.coin_move=coin_move;
        this.activity=activity;
            this.wordsLength=wordsLength;

    }

    /**
     * Keeps only the context; buttonId stays 0.
     */
    MyTestClickListener(Context context) {
        this.context = context;

    }

    /**
     * Hides the remaining-words banner from any earlier find, plays the click sound, appends the
     * upper-cased letter and checks the input at once, so a word is detected on the tap that
     * completes it.
     */
    public void onClick(View v) {
        remainWordTxt.setVisibility(View.GONE);
        clicksound.clickSound(context);

        String char_value = String.valueOf(alphabet_array[this.buttonId].getText());
        lastButtonId = this.buttonId;
        String inputalpha = char_value.toUpperCase();
        inputsTxt.append(inputalpha);
        inputcheck=true;
        validate();
    }

    public void validate() {
        // Compared in lower case, so the word list must hold lower-case words; found words are
        // shown and saved upper case, e.g. typed "CAT" matches "cat" and is shown as "CAT-".
        String input = inputsTxt.getText().toString().toLowerCase();
        if (words.contains(input)) {
            String word = input.toUpperCase();
            wordsFindTxt.append(word+"-");
            TestFragment.saved_words.add(word);
            // The whole found list is saved under "MyUsers" on every find so progress survives a
            // restart; nextLevel writes an empty list to the same key.
            tinydb.putListString("MyUsers", TestFragment.saved_words);
            // Removing the match means the same word cannot be counted again and lets words.size()
            // reach 0 once all are found.
            words.remove(input);

            // Clears the field right away on a match; the local input string still holds the old
            // text for the checks below.
            inputsTxt.setText("");

            int remainWordsLength=words.size();
            // Shown only while words remain; with 3 left it reads "3 More Hidden Words" and is
            // hidden again 250 ms later.
            if(remainWordsLength!=0) {
                Animation startAnimation2 = AnimationUtils.loadAnimation(context, R.anim.bounce2);
                MyBounceInterpolator interpolator2 = new MyBounceInterpolator(0.2, 20);
                startAnimation2.setInterpolator(interpolator2);
                remainWordTxt.setVisibility(View.VISIBLE);
                remainWordTxt.setText(remainWordsLength+" More Hidden Words");
                remainWordTxt.startAnimation(startAnimation2);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        remainWordTxt.setVisibility(View.GONE);
                    }
                }, 250);
            }
        }

        // Here word is the static from TestFragment, not the upper-case copy declared inside the
        // block above, which is out of scope. Once the typed length reaches its length, the input
        // is cleared after 250 ms, matched or not.
        if (input.length() == word.length()) {
            clicksound.clickAgain(context);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    inputsTxt.setText("");
                }
            }, 250);

        }

        // Checked after every tap, after any removal above. Hint, reset, skip and every button in
        // row1 are disabled so nothing more is typed during the 400 ms before nextLevel runs.
        if (words.size() == 0) {
            hint.setEnabled(false);
            reset.setEnabled(false);
            skipLvl.setEnabled(false);

            for(int i=0; i<row1.getChildCount(); i++)
            {
                row1.getChildAt(i).setEnabled(false);
            }
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    nextLevel();
                }
            }, 400);
        }
    }

    public void nextLevel() {
        // A new empty list replaces the shared one and is saved, so the next level starts without
        // found words.
        saved_words = new ArrayList<String>();
        tinydb.putListString("MyUsers", saved_words);

        clicksound.clickSuccess(context);
        // Counters are stored as strings and parsed, so a missing value reads as "0"; "level" goes
        // 0, 1, 2 and so on, and the completion dialogs show it.
        SharedPreferences pref = context.getSharedPreferences("LevelCount", MODE_PRIVATE);
        String level = pref.getString("level", "0");
        int levelInt = Integer.parseInt(level);
        levelInt++;
        SharedPreferences.Editor editor = context.getSharedPreferences("LevelCount", MODE_PRIVATE).edit();
        editor.putString("level", String.valueOf(levelInt));
        editor.apply();

        SharedPreferences pref2 = context.getSharedPreferences("Level_Count", MODE_PRIVATE);
        String level2 = pref2.getString("levelCounter","0");
        int levelInt2 = Integer.parseInt(level2);
        // "levelCounter" jumps from 0 straight to 2 and then rises by one, so it runs 0, 2, 3, 4.
        if (levelInt2 == 0) {
            levelInt2 += 2;
        } else {
            levelInt2 +=1;
        }

        SharedPreferences.Editor editor2 = context.getSharedPreferences("Level_Count", MODE_PRIVATE).edit();
        editor2.putString("levelCounter", String.valueOf(levelInt2));
        editor2.apply();
      // zz and letterIndex are shared static state of TestFragment and are reset before the next
      // level is built.
      zz=0;
      letterIndex=0;
        // Ad readiness is checked only after the 800 ms delay; e.g. with wordsLength 5 and a
        // loaded rewarded ad the video dialog opens, otherwise the plain one.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (Rewarded.AppLovinRewardedAd != null && Rewarded.AppLovinRewardedAd.isReady()&&wordsLength>adQualifyVal) {
                    video_Continues();
                } else {
                    simple_Continues();
                }

            }
        }, 800);
    }

    /**
     * Dialog for a qualifying level, built from the complete_with_rewarded layout; its button
     * offers the rewarded ad, and back returns to MainFragment.
     */
    public void video_Continues() {
        // Reset here so a reward from an earlier level does not stop onAdHidden from loading the
        // next level this time.
        vidCompleted=false;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.complete_with_rewarded);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout nextLay = dialog.findViewById(R.id.nextLay);
        TextView Level_pass = dialog.findViewById(R.id.Level_pass);
        SharedPreferences pref3 = context.getSharedPreferences("LevelCount", MODE_PRIVATE);
        String level3 = pref3.getString("level", "0");
        // Reads the counter nextLevel already incremented, so finishing the first level shows
        // "Level 1".
        Level_pass.setText("Level " + level3);

        LinearLayout rel = dialog.findViewById(R.id.rel);
        rel.setVisibility(View.VISIBLE);
        clicksound.clickAgain(context);
        Animation startAnimation2 = AnimationUtils.loadAnimation(context, R.anim.bounce2);
        MyBounceInterpolator interpolator2 = new MyBounceInterpolator(0.1, 25);
        startAnimation2.setInterpolator(interpolator2);
        rel.startAnimation(startAnimation2);
        nextLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicksound.clickSound(context);
                // Disabled before dismissing so a second quick tap cannot start the ad or the
                // fragment swap twice.
                nextLay.setEnabled(false);
                dialog.dismiss();

                // Checked again because the ad may no longer be ready when the button is tapped;
                // if it is not, the next TestFragment loads directly without a reward.
                if (Rewarded.AppLovinRewardedAd != null && Rewarded.AppLovinRewardedAd.isReady() && wordsLength>adQualifyVal) {
                    showRewarded();
                }else {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);

                    TestFragment testFragment= new TestFragment();
                    // The next TestFragment replaces the one in the container that holds this
                    // listener's view; commitAllowingStateLoss lets the swap go through even after
                    // the state has been saved.
                    fragmentTransaction.replace(((ViewGroup)MyTestClickListener.this.view.getParent()).getId(), testFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acts only on a key release that was not cancelled; the press returns false,
                    // and returning true on release consumes the back key.
                    if (event.getAction() == event.ACTION_UP && !event.isCanceled()) {
                        dialog.dismiss();
                        clicksound.clickSound(context);
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                        // Back leaves the level flow for MainFragment in R.id.container, using
                        // plain commit rather than the state-loss variant used elsewhere.
                        fragmentTransaction.replace(R.id.container, new MainFragment());
                        fragmentTransaction.commit();

                        zz=0;
                        letterIndex=0;
                        return true;
                    }
                }
                return false;
            }
        });
        // With outside taps ignored, only the button or the back key closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Dialog for levels without the rewarded path; its collect button adds 10 diamonds and then
     * shows an interstitial, if one is loaded, before the next level.
     */
    public void simple_Continues() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.complete);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView collect = dialog.findViewById(R.id.collect);
        TextView Level_pass = dialog.findViewById(R.id.Level_pass);
        SharedPreferences pref3 = context.getSharedPreferences("LevelCount", MODE_PRIVATE);
        String level3 = pref3.getString("level", "0");
        Level_pass.setText("Level " + level3);
        Bouncy.affectNow(collect).setScaleForPushInAnim(1.1f, 1.1f);
        LinearLayout rel = dialog.findViewById(R.id.rel);
        rel.setVisibility(View.VISIBLE);
        clicksound.clickAgain(context);
        Animation startAnimation2 = AnimationUtils.loadAnimation(context, R.anim.bounce2);
        MyBounceInterpolator interpolator2 = new MyBounceInterpolator(0.1, 25);
        startAnimation2.setInterpolator(interpolator2);
        rel.startAnimation(startAnimation2);
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicksound.clickSound(context);
                collect.setEnabled(false);
                dialog.dismiss();

                // Read-modify-write of a count stored as text: "40" becomes "50".
                SharedPreferences pref2 = context.getSharedPreferences("Diamonds", MODE_PRIVATE);
                String diamonds = pref2.getString("diamondsCount", "0");
                int diamondCount = Integer.parseInt(diamonds);
                diamondCount += 10;
                SharedPreferences.Editor editor2 = context.getSharedPreferences("Diamonds", MODE_PRIVATE).edit();
                editor2.putString("diamondsCount", String.valueOf(diamondCount));
                editor2.apply();

                // Without a loaded interstitial, the else branches below go straight to the next
                // TestFragment.
                if (App_Lovin.applovin_interstitialAd != null) {
                    if (App_Lovin.applovin_interstitialAd.isReady()) {
                        // Full-screen loading dialog; this dialog shadows the dismissed completion
                        // dialog, and the ad listener below closes this one.
                        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        dialog.setContentView(R.layout.loadingad_dialog);
                        dialog.setCancelable(true);
                        final TextView text = dialog.findViewById(R.id.loading);
                        // Runs 2000 ms with 10 ms ticks; the label uses whole seconds by integer
                        // division, e.g. 1500 ms left shows 1 and 800 ms shows 0.
                        mCountDownTimer=new CountDownTimer(2000,10) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                text.setText("Loading Ad in " + millisUntilFinished / 1000);
                            }

                            public void onFinish() {
                                mCountDownTimer.cancel();
                                // The listener is attached right after showAd; its callbacks close
                                // the loading dialog once the ad shows and load the next level
                                // once it is closed.
                                App_Lovin.applovin_interstitialAd.showAd();
                                App_Lovin.applovin_interstitialAd.setListener(new MaxAdListener() {
                                    @Override
                                    public void onAdLoaded(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdDisplayed(MaxAd ad) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onAdHidden(MaxAd ad) {
                                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);

                                        TestFragment testFragment= new TestFragment();
                                        fragmentTransaction.replace(((ViewGroup)MyTestClickListener.this.view.getParent()).getId(), testFragment);
                                        fragmentTransaction.commitAllowingStateLoss();
                                    }

                                    @Override
                                    public void onAdClicked(MaxAd ad) {

                                    }

                                    @Override
                                    public void onAdLoadFailed(String adUnitId, MaxError error) {

                                    }

                                    @Override
                                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                        // No ad shows: close the loading dialog and move on.
                                        onAdDisplayed(ad);
                                        onAdHidden(ad);
                                    }
                                });
                            }
                        };
                        mCountDownTimer.start();
                        // Back releases are consumed, so the loading dialog cannot be closed with
                        // back while the countdown runs.
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    if (event.getAction() == event.ACTION_UP && !event.isCanceled()) {
                                        return true;
                                    } else return false;
                                } else {
                                    return false;
                                }
                            }
                        });
                        dialog.show();
                    } else {
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);

                        TestFragment testFragment= new TestFragment();
                        fragmentTransaction.replace(((ViewGroup)MyTestClickListener.this.view.getParent()).getId(), testFragment);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                } else {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);

                    TestFragment testFragment= new TestFragment();
                    fragmentTransaction.replace(((ViewGroup)MyTestClickListener.this.view.getParent()).getId(), testFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        });
        // Back on the completion dialog leaves for MainFragment without the 10 diamonds and resets
        // the shared TestFragment indexes.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == event.ACTION_UP && !event.isCanceled()) {
                        dialog.dismiss();
                        clicksound.clickSound(context);
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                        fragmentTransaction.replace(R.id.container, new MainFragment());
                        fragmentTransaction.commit();
                        zz=0;
                        letterIndex=0;
                        return true;
                    }
                    else return false;
                }
                else return false;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

   /**
    * Shows the rewarded ad, then attaches the listener that decides what follows: a reward opens a
    * collect dialog that adds 25 diamonds and loads the next level, while closing without a reward
    * loads the next level directly.
    */
   public void showRewarded(){
        Rewarded.AppLovinRewardedAd.showAd();
    MaxRewardedAdListener adListener = new MaxRewardedAdListener() {
        @Override
        public void onAdLoaded(MaxAd ad) {

        }

        @Override
        public void onAdDisplayed(MaxAd ad) {

        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // After a reward, the collect dialog does the swap, so this step is skipped to avoid
            // loading the next level twice.
            if(!vidCompleted) {
                FragmentTransaction fragmentTransaction = (fragmentManager).beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                TestFragment testFragment = new TestFragment();
                fragmentTransaction.replace(((ViewGroup) view.getParent()).getId(), testFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
            // Requested on every close, rewarded or not, so an ad can be ready for a later level.
            Rewarded.AppLovin_RewardedRequest(activity);
        }

        @Override
        public void onAdClicked(MaxAd ad) {

        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {

        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // No ad shows, and no reward came: as when it is closed, the next level loads and a
            // fresh ad is requested.
            onAdHidden(ad);
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {

        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {

        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            vidCompleted=true;
            // The collect_coins dialog holds the level flow until its button is tapped.
            final Dialog dialog_rec = new Dialog(context);
            dialog_rec.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_rec.setContentView(R.layout.collect_coins);
            dialog_rec.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView collect = dialog_rec.findViewById(R.id.collect);
            collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clicksound.clickSound(context);
                    dialog_rec.dismiss();

                    SharedPreferences pref2 = context.getSharedPreferences("Diamonds", MODE_PRIVATE);
                    String diamonds = pref2.getString("diamondsCount", "0");
                    int diamondCount = Integer.parseInt(diamonds);
                    // Adds 25, e.g. "50" becomes "75".
                    diamondCount += 25;
                    SharedPreferences.Editor editor2 = context.getSharedPreferences("Diamonds", MODE_PRIVATE).edit();
                    editor2.putString("diamondsCount", String.valueOf(diamondCount));
                    editor2.apply();

                    FragmentTransaction fragmentTransaction = (fragmentManager).beginTransaction();

                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);

                    TestFragment testFragment= new TestFragment();
                    fragmentTransaction.replace(((ViewGroup)MyTestClickListener.this.view.getParent()).getId(), testFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            });
            // Back releases are consumed and outside taps are ignored, so only the collect button
            // closes this dialog.
            dialog_rec.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() == event.ACTION_UP && !event.isCanceled()) {
                            return true;
                        } else return false;
                    } else return false;
                }
            });
            dialog_rec.setCanceledOnTouchOutside(false);
            dialog_rec.show();
        }
    };
    // Set on the shared static ad object, so it replaces whatever listener the ad had before.
    Rewarded.AppLovinRewardedAd.setListener(adListener);
    }
}
