/*
 * Entry screen that loads and shows the on-create interstitial through AllAdsKeyPlace, then waits
 * for btnStart. btnStart opens ActivityRegister and finishes this screen, so back from
 * registration does not come here.
 */
package com.norrilix.rendomvideochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.moreapp.SelectDesign;
import com.ads.moreapp.utils.CommonArray;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.R;

public class ActivityStart extends AppCompatActivity implements View.OnClickListener {

    private Button btnStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Load is called before ShowInterstitialAdsOnCreate, the same order used by each activity
        // in this package that shows on create.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        initView();
    }

    private void initView() {
        btnStart = findViewById(R.id.btnStart);

        btnStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // btnStart is the only id handled. Any other view using this listener is ignored.
        switch (view.getId()) {
            case R.id.btnStart:
                Intent intent = new Intent(ActivityStart.this, ActivityRegister.class);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The exit design is requested with the shared DesignType set to "ExitApp"; this activity
        // finishes only when no design is found.
        CommonArray.DesignType = "ExitApp";
        new SelectDesign(ActivityStart.this, new SelectDesign.OnRecordFoundListener() {
            @Override
            public void OnNoRecordFound() {
                //Your Default On Back Press OR Exit Dialog
                Log.e("Error", "Error");
                // Despite the "Error" log tag, this is the normal path when no exit design is
                // available.
                finish();
            }
        }).getExitDesign("15");
    }
}
