package com.ads.moreapp.adapter;

import android.content.Context;

/**
 * Stand-in for the more-apps library's local store, which the maker's server fills with the apps
 * it promotes. Neither is rebuilt here, so the store holds no records, as on a device that never
 * reached that server.
 */
public class OurAppDatabaseAdapter {
    public OurAppDatabaseAdapter(Context context) {
    }

    /** How many promoted apps the store holds. */
    public int getRecordFoundOrNot() {
        return 0;
    }
}
