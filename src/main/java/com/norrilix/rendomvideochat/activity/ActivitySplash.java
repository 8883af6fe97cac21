/*
 * Startup sequence. onCreate runs AllAdsKeyPlace.StartAppSDKInit, MobileAds.initialize and the
 * Facebook SDK setup, loads an interstitial and sets AppPre's alternate-interstitial flag to "No".
 * It then reads the Firebase node "data" once. Its children v_url and videosize become baseUrl and
 * count, which DecodeLatestData turns into ConstData.arrayList before the delayed hand-off. The
 * Firebase callback writes these fields and the background task reads them, so the task may only
 * start after both are set, as onDataChange does.
 */
package com.norrilix.rendomvideochat.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norrilix.rendomvideochat.AdsWithAdmobNative.AllAdsKeyPlace;
import com.norrilix.rendomvideochat.AdsWithAdmobNative.AppPre;
import com.norrilix.rendomvideochat.R;
import com.norrilix.rendomvideochat.utility.ConstData;
import com.norrilix.rendomvideochat.utility.Preference;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Launch screen. It starts the ad and analytics SDKs, builds the video URL list from the database,
 * then moves on to ActivitySkip once the user has registered, else to the first-run ActivityNextOne.
 */
public class ActivitySplash extends AppCompatActivity {
    private DatabaseReference mDatabase;
    /**
     * Number of video URLs to build, parsed from the videosize child.
     */
    private int count;
    /**
     * URL prefix from v_url; each generated entry is this prefix plus a folder and file name.
     */
    private String baseUrl;
    private String strID = "", strKey = "", strUrl = "";
    private String strAllData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AllAdsKeyPlace.StartAppSDKInit(this);

        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, AllAdsKeyPlace.AM_AppID);

        FacebookSdk.setApplicationId(AllAdsKeyPlace.FB_AppID);
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(getApplication());
        AdSettings.addTestDevice(AllAdsKeyPlace.TestDeviceFB);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        new AppPre(this).setAlterNetInter("No");

        getUriFirebaseApp();
    }

    private void getUriFirebaseApp() {
        try {
            FirebaseApp.initializeApp(ActivitySplash.this);
            mDatabase = FirebaseDatabase.getInstance().getReference("data");
            // Read once: a later change of "data" must not rebuild the list and launch the next
            // screen again.
            mDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Both children are cast to String, so they must be stored as strings in the
                    // database. A numeric value comes back from getValue as a Long and the cast
                    // throws ClassCastException.
                    baseUrl = (String) dataSnapshot.child("v_url").getValue();
                    String strSize = (String) dataSnapshot.child("videosize").getValue();

                    // Integer.valueOf throws NumberFormatException on non-numeric text or a
                    // missing (null) child. In that case DecodeLatestData is never started.
                    count = Integer.valueOf(strSize);

                    new DecodeLatestData().execute();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // On cancellation only a toast is shown, and no next screen is opened.
                    Toast.makeText(ActivitySplash.this, "Please Check Your Internet Connection..", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while initialising or registering the listener are caught
            // here. The callbacks run later, outside this try.
            e.printStackTrace();
        }
    }

    /**
     * Fills ConstData.arrayList with count video URLs, then opens the next screen after a 5 second
     * delay.
     */
    public class DecodeLatestData extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A fresh list replaces ConstData.arrayList on the UI thread before doInBackground
            // appends to it, so entries from an earlier run are not kept.
            ConstData.arrayList = new ArrayList<>();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            String strFolderName = "";
            // A count of zero or less adds nothing and leaves an empty list.
            for (int i = 1; i <= count; i++) {
                // Zero-padding depends on count, not on i. For count 3 the URLs are
                // baseUrl+"01/01.mp4", "02/02.mp4" and "03/03.mp4". For count 12 there is no
                // padding at all, so the first is baseUrl+"1/1.mp4" and the last "12/12.mp4".
                if (count <= 9) {
                    strFolderName = "0" + i;
                    ConstData.arrayList.add(baseUrl + strFolderName + "/" + strFolderName + ".mp4");
                } else {
                    strFolderName = String.valueOf(i);
                    ConstData.arrayList.add(baseUrl + strFolderName + "/" + strFolderName + ".mp4");
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            Log.e("size", "" + ConstData.arrayList.size());
            // onPostExecute runs on the UI thread, so this Handler posts to the main looper. The
            // next screen opens 5000 ms after the list is built.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Preference.getString gets ConstData.isEnterApplication as both key and
                    // default. Only a result equal to "1" selects ActivitySkip. Anything else,
                    // null included since "1".equals is used, selects ActivityNextOne.
                    boolean registered = "1".equals(Preference.getString(ActivitySplash.this, ConstData.isEnterApplication, ConstData.isEnterApplication));
                    Intent i = new Intent(ActivitySplash.this, registered ? ActivitySkip.class : ActivityNextOne.class);
                    startActivity(i);
                    finish();
                }
            }, 5000);
        }
    }
}
