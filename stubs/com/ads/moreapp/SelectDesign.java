package com.ads.moreapp;

import android.app.Activity;

import com.ads.moreapp.adapter.OurAppDatabaseAdapter;

/**
 * Stand-in for the more-apps library's promotion screens (more apps, exit). The designs are not
 * rebuilt: with no records in the store, each request reports that none was found, so the app's
 * own fallback runs.
 */
public class SelectDesign {
    private final Activity activity;
    private final OnRecordFoundListener listener;

    public SelectDesign(Activity activity, OnRecordFoundListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void getExitDesign(String designId) {
        if (new OurAppDatabaseAdapter(activity).getRecordFoundOrNot() == 0) {
            listener.OnNoRecordFound();
        }
    }

    public interface OnRecordFoundListener {
        void OnNoRecordFound();
    }
}
