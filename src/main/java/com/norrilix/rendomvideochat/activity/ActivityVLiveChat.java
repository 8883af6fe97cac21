/*
 * Screen with one native ad slot and a single image. Tapping imgLiveChat does the same as the back
 * key and calls AllAdsKeyPlace.BackPressWithAlternate, so this screen opens no other activity
 * itself. Ad loading and showing run before initView.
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

public class ActivityVLiveChat extends AppCompatActivity implements View.OnClickListener {
    private ImageView imgLiveChat,img_square;

    private FrameLayout native_add,MainContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vlive_chat);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        initView();
    }

    private void initView() {
        imgLiveChat = findViewById(R.id.imgLiveChat);

        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        // The container and square image are passed together to CommonAds.NativeAdd.
        CommonAds.NativeAdd(this,MainContainer,img_square);

        imgLiveChat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLiveChat:
                // No Intent is built here. Leaving goes through the same BackPressWithAlternate
                // call as onBackPressed.
                AllAdsKeyPlace.BackPressWithAlternate(this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.BackPressWithAlternate(this);
    }
}
