// Stand-in for the Android-PickerView library, which no registry serves: a date and time picker
// with one wheel for each of year, month, day, hour, minute and second that setType turns on.
// Confirm hands the chosen date to the listener; fields without a wheel keep the given date's value.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final OnTimeSelectListener mListener;
    private boolean[] mType = {true, true, true, true, true, true};
    private String[] mLabels = {"年", "月", "日", "时", "分", "秒"};
    private Calendar mDate = Calendar.getInstance();
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];

    private TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        mListener = listener;
    }

    public static class Builder {
        private final TimePickerView mPicker;

        public Builder(Context context, OnTimeSelectListener listener) {
            mPicker = new TimePickerView(context, listener);
        }

        /**
         * Which of year, month, day, hours, minutes and seconds get a wheel.
         */
        public Builder setType(boolean[] type) {
            mPicker.mType = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            mPicker.mLabels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            mPicker.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int color) {
            mPicker.dividerColor = color;
            return this;
        }

        public Builder setContentSize(int size) {
            mPicker.contentSize = size;
            return this;
        }

        public Builder setDate(Calendar date) {
            mPicker.setDate(date);
            return this;
        }

        /**
         * The colour laid over the screen around the picker.
         */
        public Builder setBackgroundId(int color) {
            mPicker.outsideColor = color;
            return this;
        }

        /**
         * The view the picker is added to; null shows it in a dialog.
         */
        public Builder setDecorView(ViewGroup decorView) {
            mPicker.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return mPicker;
        }
    }

    /**
     * The date the wheels start at.
     */
    public void setDate(Calendar date) {
        mDate = (Calendar) date.clone();
    }

    @Override
    View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < FIELDS.length; i++) {
            mWheels[i] = null;
            if (i < mType.length && mType[i]) {
                final int field = i;
                final String suffix = itemSuffix(mLabels[i]);
                mWheels[i] = addWheel(row, mLabels[i]);
                mWheels[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        // Months count from 0 in Calendar and show from 1.
                        return (field == 1 ? value + 1 : value) + suffix;
                    }
                });
                mWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // A new year or month can change the number of days.
                        mDate = readDate();
                        setRange(2);
                    }
                });
                setRange(i);
            }
        }
        return row;
    }

    @Override
    void onSubmit(View submit) {
        mDate = readDate();
        mListener.onTimeSelect(mDate.getTime(), submit);
    }

    private void setRange(int i) {
        NumberPicker wheel = mWheels[i];
        if (wheel == null) {
            return;
        }
        wheel.setMinValue(i == 0 ? FIRST_YEAR : mDate.getActualMinimum(FIELDS[i]));
        wheel.setMaxValue(i == 0 ? LAST_YEAR : mDate.getActualMaximum(FIELDS[i]));
        wheel.setValue(mDate.get(FIELDS[i]));
    }

    /**
     * The date on the wheels, the day kept within the chosen month.
     */
    private Calendar readDate() {
        Calendar date = (Calendar) mDate.clone();
        int day = mWheels[2] != null ? mWheels[2].getValue() : mDate.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] != null && i != 2) {
                date.set(FIELDS[i], mWheels[i].getValue());
            }
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return date;
    }
}
