/*
 * Interim screen that leads to ActivityMain. It loads the interstitial, then shows it on create
 * only when OurAppDatabaseAdapter reports a nonzero record count. It hands the FrameLayout fm to
 * SkipAllDesigns with the key "15". Both listener callbacks, no record found and skip pressed,
 * open ActivityMain and finish this screen. Back sets the shared CommonArray.DesignType to
 * "ExitApp" before asking SelectDesign for the exit design.
 */
package com.norrilix.rendomvideochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.moreapp.SelectDesign;
import com.ads.moreapp.SkipDesigns.AllSkipDesignListener;
import com.ads.moreapp.SkipDesigns.SkipAllDesigns;
import com.ads.moreapp.adapter.OurAppDatabaseAdapter;
import com.ads.moreapp.utils.CommonArray;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.R;

public class ActivitySkip extends AppCompatActivity {
    private FrameLayout fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        AllAdsKeyPlace.LoadInterstitialAds(this);

        OurAppDatabaseAdapter ourAppDatabaseAdapter = new OurAppDatabaseAdapter(this);
        // getRecordFoundOrNot returns an int, and zero skips the on-create interstitial. The load
        // call above runs either way.
        if(ourAppDatabaseAdapter.getRecordFoundOrNot() != 0) {
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        }

        initView();
    }

    private void initView() {
        fm = findViewById(R.id.fm);

        // AllSkipDesign(fm) is called on the new instance at once, so fm must already be looked
        // up.
        new SkipAllDesigns(this, "15", new AllSkipDesignListener.OnNoRecordFoundListener() {
            @Override
            public void onNoRecordFound() {
                //Next Start Your Activity onNoRecordFound
                Intent intent = new Intent(ActivitySkip.this, ActivityMain.class);
                startActivity(intent);
                // Finishing after startActivity drops this screen from the back stack, so back
                // from ActivityMain does not return here.
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onSkipButtonClick() {
                //Next Start Your Activity onSkipButtonClick
                Intent intent = new Intent(ActivitySkip.this, ActivityMain.class);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            }
        }).AllSkipDesign(fm);
    }

    @Override
    public void onBackPressed() {
        // DesignType is a static shared field. It is set before SelectDesign is created and
        // getExitDesign is called with the same key "15" used for the skip design.
        CommonArray.DesignType = "ExitApp";
        new SelectDesign(ActivitySkip.this, new SelectDesign.OnRecordFoundListener() {
            @Override
            public void OnNoRecordFound() {
                //Your Default On Back Press OR Exit Dialog
                finish();
            }
        }).getExitDesign("15");
    }
}
