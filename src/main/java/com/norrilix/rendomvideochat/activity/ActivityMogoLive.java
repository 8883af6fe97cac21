/*
 * Landing screen with two independent native ad slots, each with its own container and square
 * image. The video-chat image opens ActivityVoovLive. The live-chat image and the back key both go
 * to AllAdsKeyPlace.BackPressWithAlternate, so they behave the same.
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

public class ActivityMogoLive extends AppCompatActivity implements View.OnClickListener {
    private ImageView imgVideoChat, img_square, imgLiveChat, img_square1;
    private FrameLayout native_add, native_add1, MainContainer, MainContainer1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mogo_live);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        initView();
    }

    private void initView() {
        imgVideoChat = findViewById(R.id.imgVideoChat);
        imgLiveChat = findViewById(R.id.imgLiveChat);

        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // First slot: it uses the unsuffixed views.
        CommonAds.NativeAdd(ActivityMogoLive.this, MainContainer, img_square);

        native_add1 = findViewById(R.id.native_add1);
        MainContainer1 = findViewById(R.id.MainContainer1);
        img_square1 = findViewById(R.id.img_square1);
        // Second slot: it uses the views whose ids end in 1, so the layout must define both sets
        // of ids or the helper gets null views.
        CommonAds.NativeAdd(ActivityMogoLive.this, MainContainer1, img_square1);

        imgVideoChat.setOnClickListener(this);
        imgLiveChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgVideoChat:
                // overridePendingTransition(0,0) right after startActivity removes the animation
                // for this switch.
                startActivity(new Intent(ActivityMogoLive.this, ActivityVoovLive.class));
                overridePendingTransition(0,0);
                break;
            case R.id.imgLiveChat:
                AllAdsKeyPlace.BackPressWithAlternate(ActivityMogoLive.this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the helper decides whether this screen closes.
        AllAdsKeyPlace.BackPressWithAlternate(ActivityMogoLive.this);
    }
}
