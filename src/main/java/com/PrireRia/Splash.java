/*
 * Shows a full-screen splash and starts the AppLovin SDK. Once the SDK reports ready, it requests
 * an interstitial, builds and loads the shared banner, and requests a rewarded ad. Separately,
 * after 4.5 s it opens MainActivity if a stored preference equals "enteredval", otherwise
 * startScreen, and then finishes itself.
 */
package com.PrireRia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.PrireRia.Ads.App_Lovin;
import com.PrireRia.Ads.Rewarded;
import com.PrireRia.Ads.bannerAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class Splash extends Activity {
   String birthday_check;
    RelativeLayout uper;
    TextView title;
    Activity activity;
    Typeface typeface;
    /**
     * Application context kept statically and set in onCreate, so it stays valid after this
     * activity finishes.
     */
    public static Context context;
    public static int dd;
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and the no-title feature are set before setContentView, since requesting a
        // window feature after content is added throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        // The mediation provider is set before initialization, and the ad requests wait for the
        // initialization callback.
        AppLovinSdk.getInstance(this).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener()
                              {
                                  @Override
                                  public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                                  {
                                      App_Lovin.requestInterstitialAppLovin(Splash.this);
                                      createBannerAd();
                                      Rewarded.AppLovin_RewardedRequest(Splash.this);
                                  }
                              }
        );




        activity=Splash.this;
        uper=findViewById(R.id.uper);
        context=getApplicationContext();
        title=findViewById(R.id.title);
        typeface= ResourcesCompat.getFont(this,R.font.berlin);
        title.setTypeface(typeface);
        // Defaults to "0" when nothing is saved, which routes to startScreen.
        SharedPreferences pref = getSharedPreferences("BirthdayYearCheck",MODE_PRIVATE);
        birthday_check = pref.getString("Entered","0");
        // A fixed 4.5 s delay, not tied to SDK initialisation. Navigation proceeds whether or not
        // the ads have loaded, unless the splash is destroyed first.
        handler.postDelayed(new Runnable() {
            public void run() {
                // Only the exact value "enteredval" leads to MainActivity; finish removes the
                // splash from the back stack on both paths.
                if (birthday_check.equals("enteredval")){
                    ///app start from here if enter val
                            Intent play =new Intent(Splash.this, MainActivity.class);
                    startActivity(play);
                    finish();
                }else{
                    ///app start from here if not enter val
                    Intent play =new Intent(Splash.this, startScreen.class);
                    startActivity(play);
                    finish();
                }
            }
        }, 4500);
    }
    void createBannerAd()
    {
        // The banner view is kept in the static bannerAd.adView and built with the application
        // context, so the static reference does not hold this activity.
        bannerAd.adView = new MaxAdView( "YOUR_BANNER_AD_UNIT_ID", getApplicationContext() );
        int width = ViewGroup.LayoutParams.MATCH_PARENT; //  match parent width
        // Full width, with height taken from the banner_height dimension.
        int height = getResources().getDimensionPixelSize( R.dimen.banner_height );

        bannerAd.adView.setLayoutParams( new FrameLayout.LayoutParams( width, height ) );
        bannerAd.adView.setBackgroundColor( getResources().getColor( R.color.banner_back ) );

        // Starts loading now, before any screen attaches the view.
        bannerAd.adView.loadAd();

    }

    @Override
    protected void onDestroy() {
        // Drops the pending navigation runnable so a destroyed splash does not start the next
        // screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
