/*
 * Call screen. Tapping the call button shows the "connecting" text and starts ActivityVideoCalls
 * with one randomly chosen entry from ConstData.arrayList passed as the "videoLink" extra.
 * onResume hides that text again, so it is only visible between the tap and the next screen
 * covering this one. Ads follow the shared pattern of layout, interstitial load and show, then one
 * native slot.
 */
package com.norrilix.rendomvideochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.CommonAds;
import com.norrilix.rendomvideochat.R;
import com.norrilix.rendomvideochat.model.VideoModel;
import com.norrilix.rendomvideochat.utility.ConstData;

import java.util.ArrayList;
import java.util.Random;

public class ActivityMakeCall extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout native_add, MainContainer;
    private ImageView img_square, imgBtnMakeCall, imgMakeCall;
    private ArrayList<VideoModel> listVideo;
    private TextView txtConnect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_call);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        initView();
    }

    private void initView() {
        imgMakeCall = findViewById(R.id.imgMakeCall);
        imgBtnMakeCall = findViewById(R.id.imgBtnMakeCall);

        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);
        txtConnect = findViewById(R.id.txtConnect);
        CommonAds.NativeAdd(ActivityMakeCall.this, MainContainer, img_square);
        imgBtnMakeCall.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the text starts hidden whatever the layout
        // says. It is hidden again whenever the user comes back from the call screen.
        txtConnect.setVisibility(View.GONE);
    }

    private int index = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBtnMakeCall:
                // The text is made visible before startActivity, so it shows while the next screen
                // is opening.
                txtConnect.setVisibility(View.VISIBLE);
                Intent intent = new Intent(ActivityMakeCall.this, ActivityVideoCalls.class);
                // An index from 0 to size - 1. An empty list makes nextInt(0) throw
                // IllegalArgumentException. The "videoLink" key must match the one the receiving
                // screen reads.
                intent.putExtra("videoLink", ConstData.arrayList.get(new Random().nextInt(ConstData.arrayList.size())));
                startActivity(intent);
                // Passing zero for both animation resources removes the transition animation.
                overridePendingTransition(0,0);
                break;
        }
    }
}
