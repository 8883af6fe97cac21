/*
 * Hub screen that routes three image taps to ActivityInsideLive, ActivityMogoLive or
 * ActivityVLiveChat2, and fills two native ad slots. onCreate sets the layout, runs the
 * AllAdsKeyPlace interstitial load and show calls in that order, and then runs initView. initView
 * binds views, requests both native ads, starts a blinking label, and registers this activity as
 * the click listener. Back navigation is handed to AllAdsKeyPlace.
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

public class ActivityJoinLiveChatRoom extends AppCompatActivity implements View.OnClickListener {

    private ImageView imgLiveGril, imgLiveChat, imgVideoChat, img_square, img_square1;
    private TextView tvBlink;
    private Animation animBlink;
    private FrameLayout native_add, native_add1, MainContainer, MainContainer1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_live_chat_room);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        // This show call follows the load call and comes before initView, so no view field has
        // been assigned yet.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityJoinLiveChatRoom.this);
        initView();
    }

    private void initView() {
        tvBlink = findViewById(R.id.tvBlink);
        imgVideoChat = findViewById(R.id.imgVideoChat);
        imgLiveGril = findViewById(R.id.imgLiveGril);
        imgLiveChat = findViewById(R.id.imgLiveChat);
        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // Each slot gets its own container and placeholder image. The first call uses
        // MainContainer and img_square, and the second below uses MainContainer1 and img_square1,
        // so the two ads never share a container.
        CommonAds.NativeAdd(ActivityJoinLiveChatRoom.this, MainContainer, img_square);
        native_add1 = findViewById(R.id.native_add1);
        MainContainer1 = findViewById(R.id.MainContainer1);
        img_square1 = findViewById(R.id.img_square1);
        CommonAds.NativeAdd(ActivityJoinLiveChatRoom.this, MainContainer1, img_square1);

        // The blink animation resource is loaded once and started on tvBlink. startAnimation
        // requires tvBlink to be found first, or it throws a NullPointerException.
        animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);
        tvBlink.startAnimation(animBlink);

        imgVideoChat.setOnClickListener(this);
        imgLiveGril.setOnClickListener(this);
        imgLiveChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by resource id. An id with no matching case, which cannot come from
        // the three registered views, falls through and does nothing.
        switch (v.getId()) {
            case R.id.imgVideoChat:
                startActivity(new Intent(ActivityJoinLiveChatRoom.this, ActivityInsideLive.class));
                overridePendingTransition(0, 0);
                break;
            // The image field is spelled imgLiveGril in both the layout id and the code, so the
            // two must stay in step if either is renamed.
            case R.id.imgLiveGril:
                startActivity(new Intent(ActivityJoinLiveChatRoom.this, ActivityMogoLive.class));
                overridePendingTransition(0, 0);

                break;
            case R.id.imgLiveChat:
                startActivity(new Intent(ActivityJoinLiveChatRoom.this, ActivityVLiveChat2.class));
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Without a call to super.onBackPressed, the default finish does not happen here; leaving
        // the screen relies on BackPressWithAlternate.
        AllAdsKeyPlace.BackPressWithAlternate(ActivityJoinLiveChatRoom.this);
    }
}
