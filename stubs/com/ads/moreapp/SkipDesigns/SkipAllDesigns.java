package com.ads.moreapp.SkipDesigns;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ads.moreapp.adapter.OurAppDatabaseAdapter;

/**
 * Stand-in for the more-apps library's skip screen. The design is not rebuilt: with no records in
 * the store, it reports that none was found, so the app goes on.
 */
public class SkipAllDesigns {
    private final Activity activity;
    private final AllSkipDesignListener.OnNoRecordFoundListener listener;

    public SkipAllDesigns(Activity activity, String designId, AllSkipDesignListener.OnNoRecordFoundListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void AllSkipDesign(FrameLayout frameLayout) {
        if (new OurAppDatabaseAdapter(activity).getRecordFoundOrNot() == 0) {
            listener.onNoRecordFound();
        }
    }
}
