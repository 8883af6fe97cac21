package com.norrilix.rendomvideochat.AdsWithAdmobNative;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads helpers' saved state.
 */
public class AppPre {
    private final SharedPreferences preferences;

    public AppPre(Context context) {
        preferences = context.getSharedPreferences("AppPre", Context.MODE_PRIVATE);
    }

    // "Yes" when the next BackPressWithAlternate is the one that shows an interstitial.
    public void setAlterNetInter(String alterNetInter) {
        preferences.edit().putString("AlterNetInter", alterNetInter).apply();
    }

    public String getAlterNetInter() {
        return preferences.getString("AlterNetInter", "No");
    }
}
