package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;

/**
 * Single-choice option grid: the option list's cells and choice, laid out in a grid.
 */
public class ChooseOptionGridViewAdapter extends ChooseOptionListViewAdapter {

    public ChooseOptionGridViewAdapter(Context context) {
        super(context);
    }
}
