// Stand-in for the Android-PickerView library, which no registry serves: a picker of one item, or
// of an item and one of its sub-items (linked lists: the second wheel shows the sub-list of the
// item chosen in the first). Confirm hands the chosen positions to the listener. An item shows as
// its getPickerViewText() when it has one, otherwise as its toString().
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Builds on Android's NumberPicker instead of the library's own wheel view and links at most two
 * levels: no third wheel is ever made, so the third label from setLabels is never shown and the
 * listener always gets 0 as options3.
 */
public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener mListener;
    private final String[] mLabels = {"", "", ""};
    private int mSelect1;
    private int mSelect2;
    private List<?> mOptions1;
    private List<? extends List<?>> mOptions2;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        mListener = listener;
    }

    public static class Builder {
        private final OptionsPickerView mPicker;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mPicker = new OptionsPickerView(context, listener);
        }

        public Builder setTitleText(String text) {
            mPicker.titleText = text;
            return this;
        }

        public Builder setContentTextSize(int size) {
            mPicker.contentSize = size;
            return this;
        }

        public Builder setDividerColor(int color) {
            mPicker.dividerColor = color;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            mPicker.mSelect1 = option1;
            mPicker.mSelect2 = option2;
            return this;
        }

        public Builder setBgColor(int color) {
            mPicker.bgColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            mPicker.titleBgColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            mPicker.titleColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            mPicker.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            mPicker.submitColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            mPicker.textColorCenter = color;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            mPicker.centerLabel = centerLabel;
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            mPicker.mLabels[0] = label1;
            mPicker.mLabels[1] = label2;
            mPicker.mLabels[2] = label3;
            return this;
        }

        /**
         * The colour laid over the screen around the picker.
         */
        public Builder setBackgroundId(int color) {
            mPicker.outsideColor = color;
            return this;
        }

        public OptionsPickerView build() {
            return mPicker;
        }
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null);
    }

    /**
     * options2Items.get(i) is the sub-list of options1Items.get(i).
     */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
    }

    @Override
    View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        mWheel1 = addWheel(row, mLabels[0]);
        fill(mWheel1, mOptions1, mLabels[0], mSelect1);
        mWheel2 = null;
        if (mOptions2 != null) {
            mWheel2 = addWheel(row, mLabels[1]);
            fill(mWheel2, subList(mWheel1.getValue()), mLabels[1], mSelect2);
            mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(mWheel2, subList(newVal), mLabels[1], 0);
                }
            });
        }
        return row;
    }

    @Override
    void onSubmit(View submit) {
        if (mOptions1 == null || mOptions1.isEmpty()) {
            return;
        }
        int options1 = mWheel1.getValue();
        int options2 = 0;
        if (mWheel2 != null) {
            List<?> sub = subList(options1);
            options2 = Math.max(0, Math.min(mWheel2.getValue(), sub == null ? 0 : sub.size() - 1));
        }
        mListener.onOptionsSelect(options1, options2, 0, submit);
    }

    private List<?> subList(int options1) {
        return options1 < mOptions2.size() ? mOptions2.get(options1) : null;
    }

    private void fill(NumberPicker wheel, List<?> items, String label, int select) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(1, count)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            names[i] = itemText(items.get(i)) + itemSuffix(label);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.max(0, Math.min(select, names.length - 1)));
    }

    /**
     * getPickerViewText is looked up by reflection on any item whose class declares it, whereas
     * the library calls it only on items that implement its IPickerViewData interface.
     */
    private static String itemText(Object item) {
        try {
            Method text = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(text.invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }
}
