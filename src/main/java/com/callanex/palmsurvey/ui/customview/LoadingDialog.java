/*
 * Builds the loading dialog in code, with no layout file: a spinner followed by a loading text in
 * one row.
 */
package com.callanex.palmsurvey.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog that screens show while a request is under way.
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Padding values are raw pixels, not dp, so the dialog looks smaller on denser screens.
        layout.setPadding(40, 30, 40, 30);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setPadding(24, 0, 0, 0);
        layout.addView(text);
        // Each call makes a new dialog. Showing and dismissing it is left to the caller, as
        // BaseFragment does.
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(true);
        // The back key can cancel it, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout);
        return dialog;
    }
}
