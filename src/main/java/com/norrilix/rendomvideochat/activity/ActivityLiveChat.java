/*
 * Main live-chat menu that sends six tappable views to four destination screens and shows two
 * native ad slots. onCreate sets the layout, makes the AllAdsKeyPlace interstitial load and show
 * calls, and then runs initView. initView binds views, requests both native ads, makes both join
 * buttons blink, and registers this activity as the single click listener. Back presses are handed
 * to AllAdsKeyPlace.
 */
package com.norrilix.rendomvideochat.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.CommonAds;
import com.norrilix.rendomvideochat.R;

public class ActivityLiveChat extends AppCompatActivity implements View.OnClickListener {
    private Animation animBlink;
    private Button btnJoin1, btnJoin2;
    private ImageView imgSexyGirl, imgVideoChat, imgLiveGril, imgInsideLive;
    private FrameLayout native_add, native_add1, MainContainer, MainContainer1;
    private ImageView img_square, img_square1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        // The load call precedes the show call, and both happen before initView assigns any field.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityLiveChat.this);
        initView();
    }

    private void initView() {
        imgSexyGirl = findViewById(R.id.imgSexyGirl);
        imgVideoChat = findViewById(R.id.imgVideoChat);
        imgLiveGril = findViewById(R.id.imgLiveGril);
        imgInsideLive = findViewById(R.id.imgInsideLive);
        btnJoin1 = findViewById(R.id.btnJoin1);
        btnJoin2 = findViewById(R.id.btnJoin2);

        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // The first native ad uses MainContainer and img_square, and the second uses
        // MainContainer1 and img_square1. Each call needs its own pair already looked up.
        CommonAds.NativeAdd(ActivityLiveChat.this, MainContainer, img_square);

        native_add1 = findViewById(R.id.native_add1);
        MainContainer1 = findViewById(R.id.MainContainer1);
        img_square1 = findViewById(R.id.img_square1);
        CommonAds.NativeAdd(ActivityLiveChat.this, MainContainer1, img_square1);

        // One Animation object is started on both join buttons, so they share its timing and blink
        // together.
        animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
        btnJoin1.startAnimation(animBlink);
        btnJoin2.startAnimation(animBlink);

        imgSexyGirl.setOnClickListener(this);
        imgVideoChat.setOnClickListener(this);
        imgLiveGril.setOnClickListener(this);
        imgInsideLive.setOnClickListener(this);
        btnJoin1.setOnClickListener(this);
        btnJoin2.setOnClickListener(this);

    }

    /**
     * The lint suppression covers switching on R.id values, which lint flags because resource ids
     * are not guaranteed to be compile-time constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping imgSexyGirl or btnJoin2 falls through to the same case and opens
            // ActivitySexyGirl.
            case R.id.imgSexyGirl:
            case R.id.btnJoin2:
                startActivity(new Intent(ActivityLiveChat.this, ActivitySexyGirl.class));
                overridePendingTransition(0, 0);

                break;
            // Tapping imgVideoChat or btnJoin1 shares one case and opens ActivityJoinLiveChatRoom,
            // which is the same screen in both cases.
            case R.id.imgVideoChat:
            case R.id.btnJoin1:
                startActivity(new Intent(ActivityLiveChat.this, ActivityJoinLiveChatRoom.class));
                overridePendingTransition(0, 0);

                break;
            case R.id.imgLiveGril:
                startActivity(new Intent(ActivityLiveChat.this, ActivityLiveGirl.class));
                overridePendingTransition(0, 0);

                break;
            case R.id.imgInsideLive:
                startActivity(new Intent(ActivityLiveChat.this, ActivityInsideLive.class));
                overridePendingTransition(0, 0);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is skipped, so closing this screen depends on
        // BackPressWithAlternate.
        AllAdsKeyPlace.BackPressWithAlternate(ActivityLiveChat.this);
    }
}
