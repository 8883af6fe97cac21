/*
 * End screen of the live chat flow. On creation it requests the shared interstitial and shows it
 * if one has already loaded, then fills MainContainer with a medium rectangle ad while img_square
 * stands in. Its live chat image and the back key both leave through BackPressWithAlternate, so
 * exits alternate, app-wide, between finishing at once and finishing when the interstitial closes.
 */
package com.norrilix.rendomvideochat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.CommonAds;
import com.norrilix.rendomvideochat.R;

/**
 * End screen opened from ActivityMogoLive and ActivitySexyGirl. Its live chat image leaves it as the
 * back key does.
 */
public class ActivityVoovLive extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout native_add, MainContainer;
    private ImageView imgLiveChat, img_square;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voov_live);

        // Loading first is harmless when an ad is already loaded or loading, since
        // LoadInterstitialAds then returns early; with none loaded, the show call below finds
        // nothing and the new request serves a later show.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        initView();
    }

    private void initView() {
        imgLiveChat = findViewById(R.id.imgLiveChat);

        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // img_square hides only once the ad loads; with no fill it stays as the slot's image.
        CommonAds.NativeAdd(ActivityVoovLive.this, MainContainer, img_square);

        imgLiveChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLiveChat:
                AllAdsKeyPlace.BackPressWithAlternate(ActivityVoovLive.this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.BackPressWithAlternate(ActivityVoovLive.this);
    }
}
