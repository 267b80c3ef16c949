package com.callanex.palmsurvey.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared "loading" dialog, shown while an upload runs. Call both methods on the UI thread.
 */
public class DialogUtils {

    private static ProgressDialog loading;

    public static void showLoading(Context context) {
        hideLoading();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        loading = new ProgressDialog(context);
        loading.setMessage("加载中...");
        loading.setCancelable(false);
        loading.show();
    }

    public static void hideLoading() {
        if (loading != null && loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with the activity
            }
        }
        loading = null;
    }
}
