/*
 * Runs one level of a word-finding puzzle: it picks the level's word from the raw word list,
 * gathers every list entry that can be spelled from that word's letters as targets, and shows the
 * letters as shuffled buttons. onCreateView must load the level index before getWord, and getWord
 * must run before shuffleWord and resumeGame, since both read word or words; resumeGame then drops
 * finds stored in MyDB from an earlier visit. validate records and persists each find and, once
 * none remain, hands off to nextLevel, which advances the stored counters and opens a completion
 * dialog. Hints, skips and ads spend or grant diamonds kept as a string in SharedPreferences, and
 * most exits replace this screen with a new TestFragment that rebuilds the next or the same level.
 */
package com.PrireRia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.PrireRia.Ads.App_Lovin;
import com.PrireRia.Ads.Rewarded;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.google.android.material.button.MaterialButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import static android.content.Context.MODE_PRIVATE;

public class TestFragment extends Fragment {
    /**
     * The "Diamonds" preferences keep the balance as a decimal string under "diamondsCount", so
     * every spend or reward rereads, parses, changes and writes back that string rather than
     * relying on diamondCounter.
     */
    String diamonds;
    int diamondCounter;
    TextView amount,diamond_text;
    /**
     * These views, like the other public static fields, are shared by every TestFragment instance;
     * each onCreateView rebinds them to the newest layout, and the level-restart transactions read
     * TestFragment.view to find the parent container.
     */
    public static CardView hint,reset,skipLvl;
    ImageView back,coin_move,checkInput;
    public static TextView diamonds_text;
    Activity activity;
    FragmentManager fragmentManager;
    public static LinearLayout row1,enter_row;
    /**
     * Letters of word in the order the buttons show them; shuffleWord sets it before
     * generateAlphabets reads it one character per button.
     */
    public static String wordShuffled;
    ArrayList<String> list=new ArrayList<String>();
    public Context mContext;
    public static String modes,word;
    static MaterialButton[] alphabet_array;
    /**
     * letterIndex also serves as the loop counter in generateAlphabets, so after building it
     * equals word.length(); going back and finishing a level reset it to 0.
     */
    public static int zz,letterIndex;
    int i=0,ii=0,x=0;
    public static boolean check,inputcheck;
    public static View view;
    /**
     * Target words still to find, as read from the list; validate and resumeGame remove entries,
     * and an empty list ends the level.
     */
    public static ArrayList<String> words;
    public static TextView wordsFindTxt;
    CountDownTimer mCountDownTimer;
    public ArrayList<String> allWords;
    View child;
    /**
     * Screen width in pixels; being static, a failed metrics lookup leaves the previous value in
     * place for choosing button text size.
     */
    public static int width;
    TextView level_text;
    public static TextView  inputsTxt,remainWordTxt;
    public static ImageView logo;
    String checkLevelVal;
    int hint_count = 0;
    Resources res;
    /**
     * Zero-based index into the word list of the level's main word, taken from
     * "LevelCount"/"level".
     */
    int level_place;
    Handler handler_rewarded;
    Typeface typeface;
    public static MyDB tinydb;
    ArrayList<String>  get_saved_words;
    /**
     * Found words in uppercase, mirrored to MyDB under "MyUsers" after every find so resumeGame
     * can restore them.
     */
    public static ArrayList<String>  saved_words;
    /**
     * Counted before resumeGame removes already-found words, so it stays the full size of the
     * level for ad qualification.
     */
    int wordsLength = 0;
    ImageView watchad,ad_btn,later;
    /**
     * A level needs more than this many targets, so four or more, before the rewarded-ad
     * completion path is offered.
     */
    int adQualifyVal = 3;
    /**
     * Set only when showRewarded's listener grants its reward; while it is false, the rewarded
     * listeners' onAdHidden reloads the screen itself.
     */
    boolean vidCompleted = false;

    TranslateAnimation animation;

    Date saveTime;
    String getTime;
    String level_number;
    /**
     * Opened once in onCreateView and read to its end by getWord's first pass; getWord opens a
     * second stream for its second pass.
     */
    InputStream fs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
           }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.test_test, container, false);
        mContext=view.getContext();
        clicksound.point = 2;
        // The list is opened here, before level_place is known; getWord consumes it later.
        fs = getResources().openRawResource(R.raw.mylist);
        activity =getActivity();
        fragmentManager =getActivity().getSupportFragmentManager();
        reset = view.findViewById(R.id.reset);
        hint = view.findViewById(R.id.hint);
        skipLvl = view.findViewById(R.id.skip);
        row1 =view.findViewById(R.id.row1);
        enter_row =view.findViewById(R.id.enter_row);
        level_text =view.findViewById(R.id.level);
        back =view.findViewById(R.id.back);
        ad_btn =view.findViewById(R.id.add);
        diamonds_text =view.findViewById(R.id.diamond_text);
        remainWordTxt =view.findViewById(R.id.remainWord);
        inputsTxt =view.findViewById(R.id.inputsTxt);
        checkInput =view.findViewById(R.id.checkInput);
        tinydb = new MyDB(mContext);
        saved_words = new ArrayList<String>();
        Bouncy.affectNow(checkInput)
                .setScaleForPushInAnim(1.1f, 1.1f);
        wordsFindTxt =view.findViewById(R.id.wordsFindTxt);

        // Tapping checkInput plays a click and clears the typed letters without validating them.
        checkInput.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { clicksound.clickAgain(mContext); inputsTxt.setText(""); } });

        SharedPreferences sharedPreferences =mContext.getSharedPreferences("Diamonds", MODE_PRIVATE);
        // A missing key yields "0", so a first run starts with a balance of 0.
        diamonds=sharedPreferences.getString("diamondsCount","0");
        diamondCounter= Integer.parseInt(diamonds);
        diamonds_text.setText(""+diamondCounter);

        typeface = ResourcesCompat.getFont(mContext, R.font.berlin);

        SharedPreferences levelCountPrefs =mContext.getSharedPreferences("LevelCount", MODE_PRIVATE);
        level_number=levelCountPrefs.getString("level","0");
        // "0" and a missing key both select the first word; any other stored string is parsed, so
        // "7" selects the eighth line of the list.
        if(level_number.equals("0")){
            level_place = 0;
        }
        else{
            level_place = Integer.parseInt(level_number);
        }

        // The label comes from a separate counter, "Level_Count"/"levelCounter", not from
        // level_place; nextLevel advances both so they stay in step.
        setLevel();

        try {
            // getWord picks word and creates and fills words, which the next lines read.
            getWord();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Counted here, before resumeGame drops words found in an earlier session, so it reflects
        // the whole level.
        wordsLength = words.size();

        // Builds one button per letter in row1; reset calls the same method to rebuild them.
        shuffleWord(word);

        Bouncy.affectNow(reset)
                .setScaleForPushInAnim(1.1f, 1.1f);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clicksound.clickAgain(mContext);
                // Old buttons are removed first because generateAlphabets only adds to row1;
                // without this a reset would show every letter twice.
                row1.removeAllViews();
                inputsTxt.setText("");
                shuffleWord(word);
            }
        });

        Bouncy.affectNow(hint)
                .setScaleForPushInAnim(1.1f, 1.1f);

        hint.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {

                clicksound.clickAgain(mContext);

                // The balance is reread on every tap because rewards granted in dialogs write only
                // to the preferences and the label.
                SharedPreferences sharedPreferences =mContext.getSharedPreferences("Diamonds", MODE_PRIVATE);
                diamonds=sharedPreferences.getString("diamondsCount","0");
                diamondCounter= Integer.parseInt(diamonds);
                // Disabled at once so repeated taps cannot spend twice; validate re-enables it
                // while words remain, and each dialog exit below re-enables it too.
                hint.setEnabled(false);
                // With 12 diamonds a hint fills in the first remaining word, stores 7 and
                // validates; with 4 nothing is spent and the ad dialog opens.
                if(diamondCounter>=5){
                    inputsTxt.setText("");
                    // words.get(0) is the first remaining target in list-file order, uppercased to
                    // match the letter buttons; validate lowercases it again for the lookup.
                    String s2 = words.get(0).toUpperCase();
                    inputsTxt.append(s2);
                    diamondCounter = diamondCounter - 5;
                    diamonds_text.setText(""+diamondCounter);
                    SharedPreferences.Editor editor =mContext.getSharedPreferences("Diamonds", MODE_PRIVATE).edit();
                    editor.putString("diamondsCount", String.valueOf(diamondCounter));
                    editor.apply();
                    // validate treats the filled text exactly like a typed find, including ending
                    // the level if it was the last target.
                    validate();
                }
                else{

                    hint.setEnabled(true);

                    Dialog shortdialog = new Dialog(mContext);
                    shortdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    shortdialog.setContentView(R.layout.watch_ad);
                    shortdialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Touches outside do not close the dialog, so the player leaves through its
                    // buttons.
                    shortdialog.setCanceledOnTouchOutside(false);

                    ImageView later = shortdialog.findViewById(R.id.later);
                    ImageView watchad = shortdialog.findViewById(R.id.watchAd);

                    final LinearLayout adError_lay = shortdialog.findViewById(R.id.adError_lay);
                    final LinearLayout adWindow = shortdialog.findViewById(R.id.container);

                    final ImageView okBtn = shortdialog.findViewById(R.id.okBtn);

                    Bouncy.affectNow(later)
                            .setScaleForPushInAnim(1.1f, 1.1f);

                    Bouncy.affectNow(watchad)
                            .setScaleForPushInAnim(1.1f, 1.1f);


                    Bouncy.affectNow(okBtn)
                            .setScaleForPushInAnim(1.1f, 1.1f);


                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clicksound.clickSound(mContext);
                            // The 300 ms delay lets the click sound and press animation play
                            // before the dialog closes.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shortdialog.dismiss();
                                    hint.setEnabled(true);
                                }
                            }, 300);
                        }
                    });
                    later.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clicksound.clickAgain(mContext);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shortdialog.dismiss();
                                    hint.setEnabled(true);
                                }
                            }, 300);

                        }
                    });

                    watchad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clicksound.clickSound(mContext);

                            // The shared ad must exist and be ready; otherwise the dialog swaps
                            // its content for the error layout and stays open until OK is tapped.
                            if (Rewarded.AppLovinRewardedAd != null
                                    && Rewarded.AppLovinRewardedAd.isReady()) {

                                shortdialog.dismiss();
                                // watchAd_Rewarded shows the ad and sets the listener that grants
                                // 20 diamonds.
                                watchAd_Rewarded();
                            } else {
                                adWindow.setVisibility(View.GONE);
                                adError_lay.setVisibility(View.VISIBLE);
                                hint.setEnabled(true);
                            }

                        }
                    });
                    shortdialog.show();
                }
            }
        });

        // Skipping costs 40 diamonds. With at least 40, a confirm dialog opens; its skip button
        // disables hint, reset, skip and every letter button, then after 300 ms closes, appends
        // each remaining word to wordsFindTxt, rereads the balance and stores it minus 40, so 55
        // becomes 15, and calls nextLevel a further 1000 ms later. Below 40, the same watch-ad
        // dialog as the hint's opens instead.
        skipLvl.setOnClickListener(new View.OnClickListener() { @SuppressLint("SetTextI18n") @Override public void onClick(View view) { clicksound.clickAgain(mContext); SharedPreferences sharedPreferences =mContext.getSharedPreferences("Diamonds", MODE_PRIVATE); diamonds=sharedPreferences.getString("diamondsCount","0"); diamondCounter= Integer.parseInt(diamonds); if(diamondCounter>=40){ final Dialog shortdialog = new Dialog(mContext); shortdialog.requestWindowFeature(Window.FEATURE_NO_TITLE); shortdialog.setContentView(R.layout.skip); shortdialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); ImageView later = shortdialog.findViewById(R.id.later); ImageView skip = shortdialog.findViewById(R.id.skip); Bouncy.affectNow(skip) .setScaleForPushInAnim(1.1f, 1.1f); Bouncy.affectNow(later) .setScaleForPushInAnim(1.1f, 1.1f); skip.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { clicksound.clickSound(mContext); hint.setEnabled(false); reset.setEnabled(false); skipLvl.setEnabled(false); for (int i = 0; i< row1.getChildCount(); i++) { View child = row1.getChildAt(i); child.setEnabled(false); } new Handler().postDelayed(new Runnable() { @Override public void run() { shortdialog.dismiss(); inputsTxt.setText(""); for (int i = 0; i < words.size(); i++) { String remainingWord = words.get(i); String s2=remainingWord.toUpperCase(); wordsFindTxt.append(s2+"-"); } new Handler().postDelayed(new Runnable() { @Override public void run() { nextLevel(); } },1000); SharedPreferences sharedPreferences = mContext.getSharedPreferences("Diamonds", MODE_PRIVATE); diamonds=sharedPreferences.getString("diamondsCount","0"); diamondCounter= Integer.parseInt(diamonds); diamondCounter = diamondCounter - 40; diamonds_text.setText(""+diamondCounter); SharedPreferences.Editor editor =mContext.getSharedPreferences("Diamonds", MODE_PRIVATE).edit(); editor.putString("diamondsCount", String.valueOf(diamondCounter)); editor.apply(); } }, 300); } }); later.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { clicksound.clickSound(mContext); new Handler().postDelayed(new Runnable() { @Override public void run() { shortdialog.dismiss(); hint.setEnabled(true); } }, 300); } }); shortdialog.show(); } else{ Dialog shortdialog = new Dialog(mContext); shortdialog.requestWindowFeature(Window.FEATURE_NO_TITLE); shortdialog.setContentView(R.layout.watch_ad); shortdialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); shortdialog.setCanceledOnTouchOutside(false); ImageView later = shortdialog.findViewById(R.id.later); ImageView watchad = shortdialog.findViewById(R.id.watchAd); final LinearLayout adError_lay = shortdialog.findViewById(R.id.adError_lay); final LinearLayout adWindow = shortdialog.findViewById(R.id.container); final ImageView okBtn = shortdialog.findViewById(R.id.okBtn); Bouncy.affectNow(later) .setScaleForPushInAnim(1.1f, 1.1f); Bouncy.affectNow(watchad) .setScaleForPushInAnim(1.1f, 1.1f); Bouncy.affectNow(okBtn) .setScaleForPushInAnim(1.1f, 1.1f); okBtn.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { clicksound.clickSound(mContext); new Handler().postDelayed(new Runnable() { @Override public void run() { shortdialog.dismiss(); hint.setEnabled(true); } }, 300); } }); later.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { clicksound.clickAgain(mContext); new Handler().postDelayed(new Runnable() { @Override public void run() { shortdialog.dismiss(); hint.setEnabled(true); } }, 300); } }); watchad.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { clicksound.clickSound(mContext); if (Rewarded.AppLovinRewardedAd != null && Rewarded.AppLovinRewardedAd.isReady()) { shortdialog.dismiss(); watchAd_Rewarded(); } else { adWindow.setVisibility(View.GONE); adError_lay.setVisibility(View.VISIBLE); hint.setEnabled(true); } } }); shortdialog.show(); } } });
        // The ad button opens the watch-ad dialog whatever the balance; its OK and later buttons
        // only close it, and with a ready rewarded ad the watch button goes through
        // watchAd_Rewarded.
        ad_btn.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { clicksound.clickSound(mContext); Dialog shortdialog = new Dialog(mContext); shortdialog.requestWindowFeature(Window.FEATURE_NO_TITLE); shortdialog.setContentView(R.layout.watch_ad); shortdialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT); shortdialog.setCanceledOnTouchOutside(false); ImageView later = shortdialog.findViewById(R.id.later); ImageView watchad = shortdialog.findViewById(R.id.watchAd); final LinearLayout adError_lay = shortdialog.findViewById(R.id.adError_lay); final LinearLayout adWindow = shortdialog.findViewById(R.id.container); final ImageView okBtn = shortdialog.findViewById(R.id.okBtn); Bouncy.affectNow(later) .setScaleForPushInAnim(1.1f, 1.1f); Bouncy.affectNow(watchad) .setScaleForPushInAnim(1.1f, 1.1f); Bouncy.affectNow(okBtn) .setScaleForPushInAnim(1.1f, 1.1f); okBtn.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { clicksound.clickSound(mContext); new Handler().postDelayed(new Runnable() { @Override public void run() { shortdialog.dismiss(); } }, 300); } }); later.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { clicksound.clickAgain(mContext); new Handler().postDelayed(new Runnable() { @Override public void run() { shortdialog.dismiss(); } }, 300); } }); watchad.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { clicksound.clickSound(mContext); if (Rewarded.AppLovinRewardedAd != null && Rewarded.AppLovinRewardedAd.isReady()) { shortdialog.dismiss(); watchAd_Rewarded(); } else { adWindow.setVisibility(View.GONE); adError_lay.setVisibility(View.VISIBLE); hint.setEnabled(true); } } }); shortdialog.show(); } });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicksound.clickAgain(mContext);
                {
                    // Leaving for MainFragment keeps the finds stored in MyDB, so reopening this
                    // level restores them through resumeGame.
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.container, new MainFragment());
                    fragmentTransaction.commit();

                    zz = 0;
                    letterIndex = 0;
                }
            }
        });

        // Must follow getWord and shuffleWord: it removes stored finds from words and lists them,
        // carrying progress over from an earlier visit to this level.
        resumeGame();

        // Both ad kinds are requested up front so they may be ready when a hint, skip or level
        // completion checks isReady.
        App_Lovin.requestInterstitialAppLovin(getActivity());
        Rewarded.AppLovin_RewardedRequest(getActivity());

        return view;
    }

    /**
     * Shows the loaded rewarded ad and then sets this listener on the shared ad object, which
     * showRewarded also sets its own listener on.
     */
    public void watchAd_Rewarded(){
        Rewarded.AppLovinRewardedAd.showAd();

        MaxRewardedAdListener rewardedListener = new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

                // This listener never sets vidCompleted, so unless an earlier showRewarded reward
                // did, hiding the ad replaces the screen with a new TestFragment, which rereads
                // the balance and restores finds from MyDB.
                if(!vidCompleted) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    final TestFragment testFragment = new TestFragment();
                    fragmentTransaction.replace(((ViewGroup) view.getParent()).getId(), testFragment);
                    // commitAllowingStateLoss lets the swap go through even when the callback
                    // arrives after the activity has saved its state, where commit would throw.
                    fragmentTransaction.commitAllowingStateLoss();
                }
                // A new ad is requested after each showing so one can be ready for the next offer.
                Rewarded.AppLovin_RewardedRequest(getActivity());
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                // No reward follows a failed display; only a new ad is requested and the screen
                // stays as it is.
                Rewarded.AppLovin_RewardedRequest(getActivity());
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // The reward dialog's collect button adds 20 to the stored balance, so 3 becomes
                // 23, and updates the label.
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.reward);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final ImageView collect = dialog.findViewById(R.id.collect);

                Bouncy.affectNow(collect)
                        .setScaleForPushInAnim(1.1f, 1.1f);
                collect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clicksound.clickSound(mContext);
                        // Disabled before writing so a second tap cannot add another 20 while the
                        // dialog closes.
                        collect.setEnabled(false);
                        SharedPreferences sharedPreferences =  mContext.getSharedPreferences("Diamonds", MODE_PRIVATE);
                        String s = sharedPreferences.getString("diamondsCount", "0");
                        x = Integer.parseInt(s);
                        x = x + 20;

                        SharedPreferences.Editor editor =mContext.getSharedPreferences("Diamonds", MODE_PRIVATE).edit();
                        editor.putString("diamondsCount", String.valueOf(x));
                        editor.apply();

                        diamonds_text.setText("" + x);
                        dialog.dismiss();

                    }
                });

                dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true for a back-key release consumes it, so only collect
                        // closes the dialog.
                        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled();

                    }
                });

                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        };

        Rewarded.AppLovinRewardedAd.setListener(rewardedListener);
    }

    /**
     * Checks the typed text against the remaining targets; the lookup uses the lowercased input,
     * so only lowercase entries of words can match.
     */
    public void validate() {

        String inputTxt = inputsTxt.getText().toString().toLowerCase();

        // With words [tea, eat, ate] and input "EAT", "eat" is found: "EAT-" is appended and
        // stored, "eat" is removed, and "2 More Hidden Words" bounces in.
        if (words.contains(inputTxt)) {
            String s2 = inputTxt.toUpperCase();
            wordsFindTxt.append(s2+"-");
            // Stored in uppercase; resumeGame lowercases it again before removing it from words.
            saved_words.add(s2);
            // Persisted after every find so leaving mid-level keeps progress.
            tinydb.putListString("MyUsers", saved_words);
            words.remove(inputTxt);
            inputsTxt.setText("");

            hint_count = 0;
            int all_words = words.size();
            if(all_words != 0){
                Animation bounceAnimation3 = AnimationUtils.loadAnimation(mContext, R.anim.bounce2);
                bounceAnimation3.setInterpolator(new MyBounceInterpolator(0.2, 20));
                remainWordTxt.setVisibility(View.VISIBLE);
                remainWordTxt.setText(all_words+" More Hidden Words");
                remainWordTxt.startAnimation(bounceAnimation3);
                // The counter message is hidden again 250 ms later, after its bounce has started.
                new Handler().postDelayed(new Runnable() { @Override public void run() { remainWordTxt.setVisibility(View.GONE); } }, 250);
            }
        }


        // A full-length entry, right or wrong, is cleared 250 ms later with a click so typing can
        // start over; shorter wrong entries stay.
        if(inputTxt.length() == word.length()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    clicksound.clickAgain(mContext);
                    inputsTxt.setText("");
                }
            }, 250);
        }

        // All targets found: controls and letter buttons are disabled so no input arrives during
        // the 400 ms before nextLevel.
        if(words.size() == 0){
            hint.setEnabled(false);
            reset.setEnabled(false);
            skipLvl.setEnabled(false);
            for (int i = 0; i< row1.getChildCount(); i++) {
                View child = row1.getChildAt(i);
                child.setEnabled(false);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextLevel();
                }
            }, 400);
        }else {
            // Targets remain, so the hint disabled by the hint handler is usable again.
            hint.setEnabled(true);
        }
    }

    /**
     * Clears the stored finds so the next level starts empty, then advances both level counters
     * before choosing a completion dialog.
     */
    public void nextLevel(){
        saved_words = new ArrayList<String>();
        tinydb.putListString("MyUsers", saved_words);

        clicksound.clickSuccess(mContext);

        SharedPreferences levelCountPrefs =  mContext.getSharedPreferences("LevelCount", MODE_PRIVATE);
        String levelCountStr =  levelCountPrefs.getString("level", "0");
        int levelCount = Integer.parseInt(levelCountStr);
        // The word index moves on by one, from "0" to "1", so the next TestFragment picks the
        // second line of the list.
        levelCount = levelCount+1;

        SharedPreferences.Editor levelCountEditor =  mContext.getSharedPreferences("LevelCount", MODE_PRIVATE).edit();
        SharedPreferences sharedPreferences =  mContext.getSharedPreferences("Level_Count", MODE_PRIVATE);

        levelCountEditor.putString("level", String.valueOf(levelCount));
        levelCountEditor.apply();


        String s1 = sharedPreferences.getString("levelCounter", "0");
        int k = Integer.parseInt(s1);
        // A label counter of "0" displays as "LEVEL 1", so the first completion jumps it to 2 and
        // later ones add 1; it stays one above the word index, for example index 1 with counter 2.
        if (k == 0) {k = k + 2;} else {k = k + 1;}


        SharedPreferences.Editor editor =mContext.getSharedPreferences("Level_Count", MODE_PRIVATE).edit();
        editor.putString("levelCounter", String.valueOf(k));
        editor.apply();

        zz = 0;
        letterIndex = 0;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                // The rewarded completion path needs a ready ad and more than adQualifyVal
                // targets, so a level of 5 words qualifies and one of 3 does not.
                if(Rewarded.AppLovinRewardedAd != null
                        && Rewarded.AppLovinRewardedAd.isReady()
                        && wordsLength > adQualifyVal )
                    video_Continues();
                else
                    simple_Continues();
            }
        }, 800);
    }

    public void video_Continues(){

        // Cleared so that a previous reward does not stop showRewarded's onAdHidden from loading
        // the next level.
        vidCompleted = false;
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.complete_with_rewarded);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final LinearLayout nextLay= dialog.findViewById(R.id.nextLay);

        TextView level = dialog.findViewById(R.id.Level_pass);

        SharedPreferences levelCountPrefs =  mContext.getSharedPreferences("LevelCount", MODE_PRIVATE);
        String levelCountStr =  levelCountPrefs.getString("level", "0");

        // The stored index was already incremented, so finishing the first level shows "Level 1".
        level.setText("Level " + levelCountStr);

        LinearLayout rel =dialog.findViewById(R.id.rel);
        rel.setVisibility(View.VISIBLE);
        clicksound.clickAgain(mContext);
        Animation bounceAnimation2 = AnimationUtils.loadAnimation(mContext, R.anim.bounce2);
        bounceAnimation2.setInterpolator(new MyBounceInterpolator(0.1, 25));
        rel.startAnimation(bounceAnimation2);

        nextLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicksound.clickSound(mContext);
                nextLay.setEnabled(false);
                dialog.dismiss();

                // Readiness is checked again at the tap; if the ad is no longer ready, the next
                // level loads directly with no reward.
                if(Rewarded.AppLovinRewardedAd != null
                        && Rewarded.AppLovinRewardedAd.isReady()
                        && wordsLength > adQualifyVal ){
                    showRewarded();
                }
                else{
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    final TestFragment testFragment = new TestFragment();
                    // The new TestFragment reads the incremented "level" value and so builds the
                    // next word.
                    fragmentTransaction.replace(((ViewGroup) TestFragment.view.getParent()).getId(), testFragment);
                    fragmentTransaction.commitAllowingStateLoss();}
            }
        });

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on the completion dialog goes to MainFragment; the counters are already
                // advanced, so the next entry opens the next level.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled())
                {dialog.dismiss();
                    clicksound.clickSound(mContext);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.container, new MainFragment());
                    fragmentTransaction.commit();

                    zz = 0;
                    letterIndex = 0;
                    return true;
                }
                return false;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Level-complete dialog without a rewarded ad: collect grants 10 diamonds, then shows an
     * interstitial if one is ready or loads the next level at once.
     */
    public void simple_Continues(){
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.complete);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final ImageView collect = dialog.findViewById(R.id.collect);

        TextView level = dialog.findViewById(R.id.Level_pass);

        SharedPreferences levelCountPrefs =  mContext.getSharedPreferences("LevelCount", MODE_PRIVATE);
        String levelCountStr =  levelCountPrefs.getString("level", "0");

        level.setText("Level " + levelCountStr);

        Bouncy.affectNow(collect)
                .setScaleForPushInAnim(1.1f, 1.1f);
        LinearLayout rel =dialog.findViewById(R.id.rel);
        rel.setVisibility(View.VISIBLE);
        clicksound.clickAgain(mContext);
        Animation bounceAnimation2 = AnimationUtils.loadAnimation(mContext, R.anim.bounce2);
        bounceAnimation2.setInterpolator(new MyBounceInterpolator(0.1, 25));
        rel.startAnimation(bounceAnimation2);
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicksound.clickSound(mContext);
                // Disabled first so a second tap cannot grant another 10.
                collect.setEnabled(false);
                dialog.dismiss();
                SharedPreferences sharedPreferences =  mContext.getSharedPreferences("Diamonds", MODE_PRIVATE);
                String s = sharedPreferences.getString("diamondsCount", "0");
                x = Integer.parseInt(s);
                // For example a balance of 40 is stored as 50.
                x = x + 10;

                SharedPreferences.Editor editor =mContext.getSharedPreferences("Diamonds", MODE_PRIVATE).edit();
                editor.putString("diamondsCount", String.valueOf(x));
                editor.apply();

                if (App_Lovin.applovin_interstitialAd != null
                        && App_Lovin.applovin_interstitialAd.isReady()) {
                    // A full-screen loading dialog covers the screen during the countdown before
                    // the interstitial.
                    final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.setContentView(R.layout.loadingad_dialog);
                    dialog.setCancelable(true);
                    final TextView text = dialog.findViewById(R.id.loading);
                    // Two-second countdown ticking every 10 ms; integer division shows 1500 ms as
                    // "1" and 400 ms as "0".
                    mCountDownTimer = new CountDownTimer(2000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            text.setText("Loading Ad in "+millisUntilFinished / 1000);
                        }
                        @Override
                        public void onFinish() {
                            mCountDownTimer.cancel();
                            // The listener set next closes the loading dialog once the ad is
                            // displayed and loads the next level once it is hidden.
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
                                    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                                    final TestFragment testFragment = new TestFragment();
                                    fragmentTransaction.replace(((ViewGroup) TestFragment.view.getParent()).getId(), testFragment);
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
                    dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Consuming the back key keeps the loading dialog up until the ad
                            // shows, even though it is marked cancelable.
                            return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled();

                        }
                    });
                    dialog.show();
                }else {
                    // No interstitial ready: the next level loads immediately.
                    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    final TestFragment testFragment = new TestFragment();
                    fragmentTransaction.replace(((ViewGroup) TestFragment.view.getParent()).getId(), testFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        });
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // As in video_Continues, back goes to MainFragment with the counters already
                // advanced.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled())
                {dialog.dismiss();
                    clicksound.clickSound(mContext);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    fragmentTransaction.replace(R.id.container, new MainFragment());
                    fragmentTransaction.commit();
                    zz = 0;
                    letterIndex = 0;
                    return true;
                }
                return false;
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shows the rewarded ad after a level: a granted reward adds 25 diamonds and loads the next
     * level from the collect button, while closing without a reward loads it from onAdHidden.
     */
    public void showRewarded(){
        Rewarded.AppLovinRewardedAd.showAd();

        MaxRewardedAdListener rewardedListener = new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

                // Without a reward, hiding the ad loads the next level directly and grants
                // nothing.
                if(!vidCompleted) {
                    FragmentTransaction fragmentTransaction =   fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    final TestFragment testFragment = new TestFragment();
                    fragmentTransaction.replace(((ViewGroup) view.getParent()).getId(), testFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
                Rewarded.AppLovin_RewardedRequest(getActivity());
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
                // Once set, a later onAdHidden skips its reload, so the next level loads only from
                // collect and not twice.
                vidCompleted = true;
                final Dialog dialogRec = new Dialog(mContext);
                dialogRec.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogRec.setContentView(R.layout.collect_coins);
                dialogRec.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final ImageView collect = dialogRec.findViewById(R.id.collect);

                collect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clicksound.clickSound(mContext);
                        dialogRec.dismiss();
                        SharedPreferences sharedPreferences =  mContext.getSharedPreferences("Diamonds", MODE_PRIVATE);
                        String s = sharedPreferences.getString("diamondsCount", "0");
                        x = Integer.parseInt(s);
                        // For example 15 becomes 40, and the next level is loaded right after the
                        // write.
                        x = x + 25;

                        SharedPreferences.Editor editor =mContext.getSharedPreferences("Diamonds", MODE_PRIVATE).edit();
                        editor.putString("diamondsCount", String.valueOf(x));
                        editor.apply();

                        FragmentTransaction fragmentTransaction =   fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                        final TestFragment testFragment = new TestFragment();
                        fragmentTransaction.replace(((ViewGroup) TestFragment.view.getParent()).getId(), testFragment);
                        fragmentTransaction.commitAllowingStateLoss();

                    }
                });

                dialogRec.setOnKeyListener(new Dialog.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back is consumed, so collect is the only way out of the dialog.
                        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled();

                    }
                });
                dialogRec.setCanceledOnTouchOutside(false);
                dialogRec.show();
            }
        };

        Rewarded.AppLovinRewardedAd.setListener(rewardedListener);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending callbacks on handler_rewarded are dropped when the fragment pauses, so none of
        // them runs on a paused screen.
        if(handler_rewarded != null) {
            handler_rewarded.removeCallbacksAndMessages(null);
            handler_rewarded = null;
        }
    }


    /**
     * Builds one weighted button per letter of wordShuffled in row1, each with its own click
     * listener holding its index.
     */
    public void generateAlphabets(){
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            // Width lookup failures are ignored, keeping the last width.
            if(getActivity().getWindowManager()!=null) {

                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                width = metrics.widthPixels;
            }
        } catch(Exception e) {

        }
        // Sized by word but filled from wordShuffled, so the shuffled string needs at least
        // word.length() characters.
        alphabet_array = new MaterialButton[word.length()];
        for (letterIndex = 0; letterIndex < word.length(); letterIndex++) {
            char c = wordShuffled.charAt(letterIndex);
            alphabet_array[letterIndex] = new MaterialButton(mContext);
            alphabet_array[letterIndex].setText("" + c);
            alphabet_array[letterIndex].setTextColor(getResources().getColor(R.color.text_shadow_white));
            alphabet_array[letterIndex].setTypeface(typeface);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.setMargins(5,0,5,0);
            // Under 500 px: 14 sp and 2 px margins; 601 to 749 px: 18 sp; over 750 px: 24 sp;
            // widths such as 550, 600 or exactly 750 keep the default size with 5 px margins. A
            // 720 px screen gets 18 sp.
            if(width<500){
                alphabet_array[letterIndex].setTextSize(14);
                layoutParams.setMargins(2,0,2,0);
            }else if(width < 750 && width > 600){
                alphabet_array[letterIndex].setTextSize(18);
                layoutParams.setMargins(5,0,5,0);
            }
            else if(width > 750){
                alphabet_array[letterIndex].setTextSize(24);
                layoutParams.setMargins(5,0,5,0);
            }
            alphabet_array[letterIndex].setLayoutParams(layoutParams);
            row1.addView(alphabet_array[letterIndex]);
            // A failure to set the background color is ignored and the button keeps its default
            // look.
            try { alphabet_array[letterIndex].setBackgroundColor(getResources().getColor(R.color.text_btn)); } catch (Exception e) {  }
            // Each listener receives the index letterIndex had when it was created, not the final
            // loop value.
            alphabet_array[letterIndex].setOnClickListener(new MyTestClickListener(letterIndex,mContext,alphabet_array,fragmentManager,view,coin_move,activity,wordsLength));
        }
    }

    /**
     * Reads every line of the list, takes the line at level_place as word, or a random line once
     * the index passes the end (100 lines with level_place 100 picks at random), and starts an
     * empty words list.
     */
    public void getWord() throws IOException { final BufferedReader in = new BufferedReader(new InputStreamReader(fs, "UTF8")); ArrayList<String> list = new ArrayList<String>(); while (true) { final String next = in.readLine(); if (next == null) break; list.add(next);} in.close(); int len = list.size(); if(len > level_place) word= list.get(level_place);else {Random rand =  new Random();word = list.get(rand.nextInt(list.size()));} words = new ArrayList<String>();
        // The list is read a second time into the list field and findOptions fills words; word
        // comes from the same file and matches its own letters, so it is always one of the
        // targets.
        InputStream fs = getResources().openRawResource(R.raw.mylist);final BufferedReader brr = new BufferedReader(new InputStreamReader(fs, "UTF8"));try { String line = brr.readLine(); while (line != null) { this.list.add(line); line = brr.readLine(); } brr.close();} catch (IOException e) {e.printStackTrace(); } findOptions(word,this.list); }

    // Collects every word whose letters can all be taken from the letters of s.
    private void findOptions(String s, List<String> listWords) { final int[] target = toFreq(s); for(final String word : listWords) { if(matches(target, toFreq(word))) { System.out.println(word); words.add(word); } } }

    /**
     * A candidate matches when no letter occurs more often than in the target: for target "tea",
     * "eat" passes and "teat" fails with two t's against one.
     */
    private static boolean matches(int[] target, int[] word) {for(int i = 0; i < 26; ++i) { if(target[i] == 0 && word[i] > 0) return false; if(target[i] < word[i]) return false; } return true; }

    /**
     * Counts only 'a' to 'z' via c - 97; uppercase letters, digits and spaces are skipped, so
     * "Tea" counts just e and a.
     */
    private static int[] toFreq(String s) { final int[] freq = new int[26]; final char[] str = s.toCharArray(); for(final char c : str) { final int charac = c - 97; if(charac < 0 || charac >= 26) continue; ++freq[charac]; } return freq; }

    /**
     * Rebuilds the buttons from a reordering of word returned by Shuffle_Activity.shuffleWord.
     */
    public void shuffleWord(String word){
        wordShuffled = Shuffle_Activity.shuffleWord(word);
        generateAlphabets();
    }

    @SuppressLint("SetTextI18n")
    public void setLevel(){
        SharedPreferences sharedPreferences =  mContext.getSharedPreferences("Level_Count", MODE_PRIVATE);
        checkLevelVal = sharedPreferences.getString("levelCounter", "0");

        if(checkLevelVal.equals("0")){ level_text.setText("LEVEL 1");} else {level_text.setText("LEVEL "+checkLevelVal);}
    }


    /**
     * Restores earlier finds: a nonempty stored list becomes saved_words, so new finds are
     * appended to it, and each nonblank entry is listed and removed from words; stored ["EAT"]
     * shows "EAT-" and removes "eat".
     */
    public void resumeGame(){
        get_saved_words = tinydb.getListString("MyUsers");
        int len = get_saved_words.size();
        if(len != 0){
            saved_words = get_saved_words;
            for (int i = 0; i < saved_words.size(); i++) {
                String s = saved_words.get(i);
                if(!s.equals("")) {
                    wordsFindTxt.append(s+"-");
                    String strs = s.toLowerCase();
                    words.remove(strs);
                }
            }
        }
    } }
