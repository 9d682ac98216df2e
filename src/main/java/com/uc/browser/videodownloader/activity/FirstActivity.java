package com.uc.browser.videodownloader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.uc.browser.videodownloader.R;

/**
 * Launcher: four buttons, each opening the app's pages through its ad click listener, and the two
 * interstitials those listeners read.
 */
public class FirstActivity extends AppCompatActivity {

    InterstitialAd facebookInterstitial;
    com.google.android.gms.ads.InterstitialAd admobInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);

        facebookInterstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
        facebookInterstitial.loadAd();

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getString(R.string.add_interstitial_id));
        admobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        findViewById(R.id.button_first).setOnClickListener(new FirstAdClickListener(this));
        findViewById(R.id.button_second).setOnClickListener(new SecondAdClickListener(this));
        findViewById(R.id.button_web).setOnClickListener(new WebAdClickListener(this));
        findViewById(R.id.button_tabbed).setOnClickListener(new TabbedAdClickListener(this));
    }

    @Override
    protected void onDestroy() {
        facebookInterstitial.destroy();
        super.onDestroy();
    }
}
