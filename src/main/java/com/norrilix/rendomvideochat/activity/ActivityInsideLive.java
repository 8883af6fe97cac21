/*
 * Menu screen with a native ad slot and one tappable image that opens ActivityVLiveChat. onCreate
 * sets the layout, calls the two AllAdsKeyPlace interstitial methods, and then binds views in
 * initView. The activity is its own click listener, and back presses go to AllAdsKeyPlace instead
 * of the default handling.
 */
package com.norrilix.rendomvideochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.CommonAds;
import com.norrilix.rendomvideochat.R;

public class ActivityInsideLive extends AppCompatActivity implements View.OnClickListener {
    private ImageView imgVliveChat;
    private FrameLayout native_add,MainContainer;
    private ImageView img_square;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inside_live);
        // Both interstitial calls run before initView, while every view field is still null.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityInsideLive.this);

        initView();
    }

    private void initView() {
        imgVliveChat = findViewById(R.id.imgVliveChat);
        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // MainContainer and img_square must be looked up before this call because they are passed
        // straight to CommonAds.NativeAdd.
        CommonAds.NativeAdd(ActivityInsideLive.this,MainContainer,img_square);
        imgVliveChat.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgVliveChat:
                startActivity(new Intent(ActivityInsideLive.this, ActivityVLiveChat.class));
                // Passing zero for both animation resources turns off the enter and exit
                // transition, so the next screen appears instantly.
                overridePendingTransition(0, 0);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether this screen closes depends entirely on
        // BackPressWithAlternate.
        AllAdsKeyPlace.BackPressWithAlternate(ActivityInsideLive.this);
    }
}
