/*
 * Shows the given text as a short-duration Android toast.
 */
package com.callanex.palmsurvey.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast for success messages.
 */
public class CustomToast {

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
