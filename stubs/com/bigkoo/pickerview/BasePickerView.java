// Stand-in for the Android-PickerView library, which no registry serves: the part that the option
// and date pickers share. show() puts a panel at the bottom of the screen (in a dialog, or in the
// decor view given to the builder) with a bar holding cancel, the title and confirm, and under it
// the wheels the picker builds. Confirm hands the wheels' values to the picker, then closes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

abstract class BasePickerView {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    final Context context;
    String titleText = "";
    int titleBgColor = Color.parseColor("#f5f5f5");
    int titleColor = Color.BLACK;
    int cancelColor = Color.parseColor("#057dff");
    int submitColor = Color.parseColor("#057dff");
    int bgColor = Color.WHITE;
    int dividerColor = Color.LTGRAY;
    int textColorCenter = Color.BLACK;
    int contentSize = 18;
    int outsideColor = 0x66000000;
    boolean centerLabel = true;
    ViewGroup decorView;

    private Dialog mDialog;
    private View mShownIn;

    BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * The row of wheels, built anew at each show from the current data.
     */
    abstract View createWheels();

    /**
     * Confirm was tapped: hand the wheels' values to the listener.
     */
    abstract void onSubmit(View submit);

    public void show() {
        dismiss();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(bgColor);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(titleBgColor);
        TextView cancel = barText("取消", cancelColor);
        TextView title = barText(titleText, titleColor);
        title.setGravity(Gravity.CENTER);
        final TextView submit = barText("确定", submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, WRAP, 1f));
        bar.addView(submit);
        panel.addView(bar, new LinearLayout.LayoutParams(MATCH, WRAP));

        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        panel.addView(divider, new LinearLayout.LayoutParams(MATCH, 1));
        panel.addView(createWheels(), new LinearLayout.LayoutParams(MATCH, WRAP));

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(outsideColor);
        root.addView(panel, new FrameLayout.LayoutParams(MATCH, WRAP, Gravity.BOTTOM));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        root.setOnClickListener(close);
        cancel.setOnClickListener(close);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(submit);
                dismiss();
            }
        });

        if (decorView != null) {
            decorView.addView(root, new ViewGroup.LayoutParams(MATCH, MATCH));
            mShownIn = root;
        } else {
            mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            mDialog.setContentView(root);
            mDialog.show();
        }
    }

    void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mShownIn != null) {
            decorView.removeView(mShownIn);
            mShownIn = null;
        }
    }

    /**
     * Adds a wheel to row, followed by its label when the label is shown beside the wheel
     * (centerLabel) rather than after each item.
     */
    NumberPicker addWheel(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, WRAP, 1f));
        if (centerLabel && label != null && label.length() > 0) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(textColorCenter);
            text.setTextSize(contentSize);
            row.addView(text);
        }
        return wheel;
    }

    /**
     * The text after each item: the label when it is not shown beside the wheel.
     */
    String itemSuffix(String label) {
        return centerLabel || label == null ? "" : label;
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        return view;
    }
}
