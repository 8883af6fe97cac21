/*
 * Home screen. The start image opens ActivityLive, share and rate launch system intents, and
 * "more" and back both go through SelectDesign. Before each SelectDesign is built, the static
 * CommonArray.DesignType is set ("MoreApp" or "ExitApp"), and then getExitDesign("15") is called.
 * The listener only handles the no-record case: "more" then shows a full-screen no-internet
 * dialog, and back shows the app's own exit dialog with a native ad. Unlike the other screens, the
 * interstitial calls here run before setContentView.
 */
package com.norrilix.rendomvideochat.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.moreapp.Dialog.NoInternetConnections;
import com.ads.moreapp.SelectDesign;
import com.ads.moreapp.utils.CommonArray;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.CommonAds;
import com.norrilix.rendomvideochat.R;

public class ActivityMain extends AppCompatActivity implements View.OnClickListener {
    private ImageView imgStart, imgShare, imgRate, imgMore, img_square;
    private FrameLayout native_add, MainContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        setContentView(R.layout.activity_main);
        initView();
        // This must follow initView because it takes MainContainer and img_square, which stay null
        // until initView assigns them.
        CommonAds.NativeAdd(ActivityMain.this, MainContainer, img_square);
    }

    private void initView() {
        imgStart = findViewById(R.id.imgStart);
        imgShare = findViewById(R.id.imgShare);
        imgRate = findViewById(R.id.imgRate);
        imgMore = findViewById(R.id.imgMore);

        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);
        img_square = findViewById(R.id.img_square);

        imgStart.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        imgRate.setOnClickListener(this);
        imgMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.imgMore:
                moreAppAd();
                break;
            case R.id.imgRate:
                rateAPP();
                break;
            case R.id.imgShare:
                shareApp();
                break;
            case R.id.imgStart:
                startActivity(new Intent(ActivityMain.this, ActivityLive.class));
                overridePendingTransition(0, 0);
                break;
        }
    }

    private void rateAPP() {
        String appPackageName = this.getPackageName();

        // The market: scheme needs an installed app that handles it. When none does, startActivity
        // throws ActivityNotFoundException, which is caught and shown as a toast, and there is no
        // browser fallback.
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The shared text is the store details web address followed by this app's package name, so
        // it always points at the installed package.
        String shareMessage = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // createChooser forces a picker, so a remembered default share target is not used.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    private void moreAppAd() {
        // DesignType is a shared static value that onBackPressed also writes, so it is set right
        // before SelectDesign is built so that a stale "ExitApp" is not left in place.
        CommonArray.DesignType = "MoreApp";
        new SelectDesign(ActivityMain.this, new SelectDesign.OnRecordFoundListener() {
            @Override
            public void OnNoRecordFound() {
                // Shown only when SelectDesign reports no record. Being cancelable, it closes on
                // back or an outside tap.
                NoInternetConnections noInternetConnections = new NoInternetConnections(ActivityMain.this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                noInternetConnections.setCancelable(true);
                noInternetConnections.setTitle("No Internet");
                noInternetConnections.show();
            }
        }).getExitDesign("15");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the app only closes through the exit dialog's Yes
        // button or whatever SelectDesign shows when it finds a record.
        CommonArray.DesignType = "ExitApp";
        new SelectDesign(ActivityMain.this, new SelectDesign.OnRecordFoundListener() {
            @Override
            public void OnNoRecordFound() {
                // A new dialog is built on each back press that reaches this fallback. With
                // setCancelable(false), only btnYes or btnNo can close it.
                Dialog dialog = new Dialog(ActivityMain.this);
                dialog.setContentView(R.layout.dialog_exit);
                dialog.setCancelable(false);
                FrameLayout native_add = dialog.findViewById(R.id.native_add);
                // This two-argument overload puts the native ad directly into the dialog's
                // native_add frame.
                CommonAds.NativeAdd(ActivityMain.this, native_add);

                Button btnYes = dialog.findViewById(R.id.btnYes);
                Button btnNo = dialog.findViewById(R.id.btnNo);
                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // finishAffinity closes this activity and every activity below it with the
                        // same affinity in the task, so the whole app stack is closed, not just
                        // this screen.
                        ActivityMain.this.finishAffinity();
                    }
                });
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }).getExitDesign("15");
    }
}
