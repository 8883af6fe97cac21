/*
 * Hub screen with two native ad slots and two image buttons. imgVideoChat opens ActivityVLiveChat
 * and imgLiveGirl opens ActivityInsideLive, and neither finishes this screen. The AllAdsKeyPlace
 * load and show calls run before the views are wired. Back goes through BackPressWithAlternate
 * rather than the default handling.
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

public class ActivityVLiveChat2 extends AppCompatActivity implements View.OnClickListener {
    private ImageView imgVideoChat,imgLiveGirl,img_square,img_square1;

    private FrameLayout native_add,MainContainer;
    private FrameLayout native_add1,MainContainer1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vlive_chat2);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        initView();
    }

    private void initView() {
        imgVideoChat = findViewById(R.id.imgVideoChat);
        imgLiveGirl = findViewById(R.id.imgLiveGirl);

        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // First ad slot: container and square image handed to CommonAds.NativeAdd.
        CommonAds.NativeAdd(this,MainContainer,img_square);

        native_add1 = findViewById(R.id.native_add1);
        MainContainer1 = findViewById(R.id.MainContainer1);
        img_square1 = findViewById(R.id.img_square1);
        // Second ad slot, the same call with the ids ending in 1.
        CommonAds.NativeAdd(this,MainContainer1,img_square1);

        imgVideoChat.setOnClickListener(this);
        imgLiveGirl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch keeps this screen on the back stack. overridePendingTransition(0, 0)
        // suppresses the animation.
        switch (view.getId()) {
            case R.id.imgVideoChat:
                Intent intentVideoChat = new Intent(ActivityVLiveChat2.this, ActivityVLiveChat.class);
                startActivity(intentVideoChat);
                overridePendingTransition(0, 0);
                break;
            case R.id.imgLiveGirl:
                Intent intent = new Intent(ActivityVLiveChat2.this, ActivityInsideLive.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.BackPressWithAlternate(this);
    }
}
