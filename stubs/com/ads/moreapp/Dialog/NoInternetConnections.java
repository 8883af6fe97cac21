package com.ads.moreapp.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** Stand-in for the more-apps library's dialog that says the promoted apps can't be fetched. */
public class NoInternetConnections extends Dialog {
    public NoInternetConnections(Context context, int themeResId) {
        super(context, themeResId);
        TextView message = new TextView(context);
        message.setText("No Internet Connection");
        setContentView(message);
    }
}
