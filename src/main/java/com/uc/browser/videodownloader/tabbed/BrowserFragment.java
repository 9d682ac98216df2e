package com.uc.browser.videodownloader.tabbed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.uc.browser.videodownloader.R;
import com.uc.browser.videodownloader.activity.Web;

/**
 * Home tab with shortcut cards, the address field, a banner and two interstitials read by the card
 * and menu listeners.
 */
public class BrowserFragment  extends Fragment {

    View rootView;
    CardView cardFk,cardItgm,cardDmtn,cardRate,cardMore;
    private TextView blinkText;
    private Animation blinkAnimation;
    public EditText webEditText;

    AdView bannerAdView;
    com.google.android.gms.ads.InterstitialAd interstitialAdLoader;
    InterstitialAd interstitialAd;


    @Override
    public void onResume() {
        // Relies on onCreateView() having set both interstitial fields; otherwise these calls fail
        // on null.
        // Both are requested again on each call.
        super.onResume();
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        interstitialAdLoader.loadAd(adRequest);
        interstitialAd.loadAd();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // handle for views
        rootView = inflater.inflate(R.layout.activity_main, container, false);

        //card handles
        cardFk = rootView.findViewById(R.id.cardView_fk);
        cardItgm = rootView.findViewById(R.id.cardView_itgm);
        cardDmtn = rootView.findViewById(R.id.cardView_dmtn);
        cardRate = rootView.findViewById(R.id.cardView_rate);
        cardMore = rootView.findViewById(R.id.more);

        // blink text handle
        blinkText = rootView.findViewById(R.id.textView_Blink);

        //interstitial ad
        interstitialAdLoader = new com.google.android.gms.ads.InterstitialAd(getContext());
        // The id is set here, before the first request below.
        interstitialAdLoader.setAdUnitId(getResources().getString(R.string.add_interstitial_id));

        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();

        interstitialAdLoader.loadAd(adRequest);

        // This interstitial is only created here; its load is left to onResume(), not to this
        // method.
        interstitialAd = new InterstitialAd(getContext(),getResources().getString(R.string.fb_interstitial ));


        //banner ad
        // Instantiate an AdView view
        bannerAdView = new AdView(getContext(), getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = rootView.findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);
        // Request an ad
        bannerAdView.loadAd();


        // for blink text
        blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // The animation starts as soon as the view is built and is not stopped anywhere in this
        // class.
        blinkText.startAnimation(blinkAnimation);
        // url edit handle
        webEditText = rootView.findViewById(R.id.editView_web);

        // the field is not focusable until it is first touched
        webEditText.setFocusableInTouchMode(false);
        // Both flags are off so the field takes no focus until EditTouchListener turns them back
        // on.
        webEditText.setFocusable(false);

        // the first touch makes it focusable; the editor action opens the entered url
        webEditText.setOnTouchListener(new EditTouchListener(this));
        webEditText.setOnEditorActionListener(new EditorActionListener(this));

        //click listeners
        cardMore.setOnClickListener(new AdButtonClickListener(this));
        // These listeners read the ad fields when clicked, and those fields are set above.
        cardFk.setOnClickListener(new FbButtonClickListener(this));
        cardItgm.setOnClickListener( new InstaButtonClickListener(this));
        cardDmtn.setOnClickListener(new DailyButtonClickListener(this));
        cardRate.setOnClickListener(new RateClickListener(this));

        return  rootView;
    }

    @Override
    public void onDestroyView() {
        // onCreateView() makes both anew, so the ones made for this view are let go with it.
        bannerAdView.destroy();
        interstitialAd.destroy();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_browser, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item gets no handling here and falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {

        } else if (item.getItemId() == R.id.action_clear) {
            // Clear opens the Web activity after the ad through ClearHistoryAdCallback when an ad is
            // loaded, otherwise at once.
            if (interstitialAdLoader.isLoaded()) {
                interstitialAdLoader.show();
                interstitialAdLoader.setAdListener(new ClearHistoryAdCallback(this));
            }else  startActivity(new Intent(getContext(), Web.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setHasOptionsMenu(true);

    }
}
