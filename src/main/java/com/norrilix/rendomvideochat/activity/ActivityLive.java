/*
 * Two-choice screen with one native ad slot, routing taps to ActivityLiveVideoCall or
 * ActivityLiveChat. onCreate sets the layout, makes the AllAdsKeyPlace interstitial load and show
 * calls, and then binds views and listeners in initView. Each navigation switches screens without
 * a transition animation, and back presses go to AllAdsKeyPlace.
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

public class ActivityLive extends AppCompatActivity implements View.OnClickListener {
    private ImageView imgLiveVideoCall, imgLiveChat;
    private FrameLayout native_add, MainContainer;
    private ImageView img_square;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        // The show call runs directly after the load call in the same onCreate pass, before any
        // view is bound.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(ActivityLive.this);

        initView();
    }

    private void initView() {
        imgLiveVideoCall = findViewById(R.id.imgLiveVideoCall);
        imgLiveChat = findViewById(R.id.imgLiveChat);
        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);

        // The native ad call needs MainContainer and img_square from the current layout, so it
        // must stay after setContentView and the lookups above.
        CommonAds.NativeAdd(ActivityLive.this, MainContainer, img_square);

        imgLiveVideoCall.setOnClickListener(this);
        imgLiveChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The case labels match the ids of the two views given this listener in initView. Other
        // ids are ignored.
        switch (v.getId()) {
            case R.id.imgLiveVideoCall:
                startActivity(new Intent(ActivityLive.this, ActivityLiveVideoCall.class));
                overridePendingTransition(0, 0);

                break;
            case R.id.imgLiveChat:
                startActivity(new Intent(ActivityLive.this, ActivityLiveChat.class));
                overridePendingTransition(0, 0);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced, so this activity finishes only if
        // BackPressWithAlternate makes it.
        AllAdsKeyPlace.BackPressWithAlternate(ActivityLive.this);
    }
}
