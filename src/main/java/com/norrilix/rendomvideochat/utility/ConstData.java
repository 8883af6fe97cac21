package com.norrilix.rendomvideochat.utility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Values and checks that the screens share.
 */
public class ConstData {
    // Video links that the splash builds and ActivityMakeCall picks from.
    public static ArrayList<String> arrayList = new ArrayList<>();
    // Preference name and key of the "1" that ActivityRegister stores once the user has registered.
    public static final String isEnterApplication = "isEnterApplication";

    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
