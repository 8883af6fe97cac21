/*
 * Room picker with four tiles. Each tile opens ActivityMakeCall with the same plain Intent, and no
 * extra tells the rooms apart. Setup follows the shared pattern: layout, then the interstitial
 * load and on-create show, then views and one native ad slot. Back is handed to
 * AllAdsKeyPlace.BackPressWithAlternate.
 */
package com.norrilix.rendomvideochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.CommonAds;
import com.norrilix.rendomvideochat.R;

public class ActivityLiveVideoCall extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout native_add, MainContainer;
    private ImageView img_square;
    private LinearLayout llRoom1, llRoom2, llRoom3, llRoom4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video_call);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        initView();
    }

    private void initView() {
        // All four room ids must exist in activity_live_video_call, or the setOnClickListener
        // calls below throw NullPointerException on a null view.
        llRoom1 = findViewById(R.id.llRoom1);
        llRoom2 = findViewById(R.id.llRoom2);
        llRoom3 = findViewById(R.id.llRoom3);
        llRoom4 = findViewById(R.id.llRoom4);

        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // The native ad helper receives the container and the square image looked up just above,
        // so it must run after those findViewById calls.
        CommonAds.NativeAdd(ActivityLiveVideoCall.this, MainContainer, img_square);

        llRoom1.setOnClickListener(this);
        llRoom2.setOnClickListener(this);
        llRoom3.setOnClickListener(this);
        llRoom4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The four cases behave the same: start ActivityMakeCall, then call
        // overridePendingTransition(0,0) right after startActivity so the switch has no animation.
        // A click from any other view id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.llRoom1:
                startActivity(new Intent(ActivityLiveVideoCall.this, ActivityMakeCall.class));
                overridePendingTransition(0,0);
                break;
            case R.id.llRoom2:
                startActivity(new Intent(ActivityLiveVideoCall.this, ActivityMakeCall.class));
                overridePendingTransition(0,0);
                break;
            case R.id.llRoom3:
                startActivity(new Intent(ActivityLiveVideoCall.this, ActivityMakeCall.class));
                overridePendingTransition(0,0);
                break;
            case R.id.llRoom4:
                startActivity(new Intent(ActivityLiveVideoCall.this, ActivityMakeCall.class));
                overridePendingTransition(0,0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Without a call to super, back does not finish this screen on its own. The outcome
        // depends on BackPressWithAlternate.
        AllAdsKeyPlace.BackPressWithAlternate(ActivityLiveVideoCall.this);
    }
}
