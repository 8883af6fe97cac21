/*
 * Entry screen for live chat: it sets its layout, makes the shared interstitial calls and fills
 * one native ad slot. Tapping the live-chat image and pressing back both end in
 * AllAdsKeyPlace.BackPressWithAlternate, so that helper alone decides what leaving this screen
 * does.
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

public class ActivityLiveGirl extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout native_add, MainContainer;
    private ImageView imgLiveChat, img_square;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_girl);

        // Load comes before the on-create show. initView runs after setContentView because
        // findViewById returns null until the layout has been inflated.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        initView();
    }

    private void initView() {
        imgLiveChat = findViewById(R.id.imgLiveChat);

        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // The ad helper gets the container and the square image that the layout defines under
        // MainContainer and img_square.
        CommonAds.NativeAdd(ActivityLiveGirl.this, MainContainer, img_square);

        imgLiveChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLiveChat:
                AllAdsKeyPlace.BackPressWithAlternate(ActivityLiveGirl.this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish never happens here and exiting
        // depends entirely on the helper.
        AllAdsKeyPlace.BackPressWithAlternate(ActivityLiveGirl.this);
    }
}
