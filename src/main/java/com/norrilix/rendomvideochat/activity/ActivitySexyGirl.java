/*
 * Menu screen with a blinking text, two native ad slots and three image buttons. Each button opens
 * ActivityInsideLive, ActivityVLiveChat or ActivityVoovLive. onCreate makes the AllAdsKeyPlace
 * load and show-on-create calls before initView wires the views. The back key is routed to
 * AllAdsKeyPlace.BackPressWithAlternate instead of the default handling.
 */
package com.norrilix.rendomvideochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.CommonAds;
import com.norrilix.rendomvideochat.R;

public class ActivitySexyGirl extends AppCompatActivity implements View.OnClickListener
{
    private TextView tvBlink;
    private ImageView imgLiveVideoChat, imgVliveChat, imgLiveChat,img_square,img_square1;
    private Animation animBlink;

    private FrameLayout native_add,MainContainer;
    private FrameLayout native_add1,MainContainer1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sexy_girl);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        initView();
    }

    private void initView() {
        tvBlink = findViewById(R.id.tvBlink);
        imgLiveVideoChat = findViewById(R.id.imgLiveVideoChat);
        imgVliveChat = findViewById(R.id.imgVliveChat);
        imgLiveChat = findViewById(R.id.imgLiveChat);

        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // Each slot is a container and square image pair passed to CommonAds.NativeAdd. The second
        // pair, using the ids ending in 1, is handled the same way just below.
        CommonAds.NativeAdd(this,MainContainer,img_square);

        native_add1 = findViewById(R.id.native_add1);
        MainContainer1 = findViewById(R.id.MainContainer1);
        img_square1 = findViewById(R.id.img_square1);
        CommonAds.NativeAdd(this,MainContainer1,img_square1);

        // The blink animation is loaded and started once here. Nothing else in this class restarts
        // it.
        animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
        tvBlink.startAnimation(animBlink);

        imgLiveVideoChat.setOnClickListener(this);
        imgVliveChat.setOnClickListener(this);
        imgLiveChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id. No branch finishes this screen, so back from the
        // opened activity returns here. overridePendingTransition(0, 0) removes the transition
        // animation.
        switch (view.getId()) {
            case R.id.imgLiveVideoChat:
                Intent intent = new Intent(ActivitySexyGirl.this, ActivityInsideLive.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            case R.id.imgVliveChat:
                Intent intentVLiveChat = new Intent(ActivitySexyGirl.this, ActivityVLiveChat.class);
                startActivity(intentVLiveChat);
                overridePendingTransition(0, 0);
                break;
            case R.id.imgLiveChat:
                Intent intentLiveChat = new Intent(ActivitySexyGirl.this, ActivityVoovLive.class);
                startActivity(intentLiveChat);
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving this screen depends entirely on
        // BackPressWithAlternate.
        AllAdsKeyPlace.BackPressWithAlternate(this);
    }
}
