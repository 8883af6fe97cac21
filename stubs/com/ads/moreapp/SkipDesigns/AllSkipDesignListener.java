package com.ads.moreapp.SkipDesigns;

/** Stand-in for the more-apps library's skip-screen callbacks. */
public class AllSkipDesignListener {
    public interface OnNoRecordFoundListener {
        void onNoRecordFound();

        void onSkipButtonClick();
    }
}
