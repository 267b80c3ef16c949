/*
 * Lists sections to choose from. NameListAdapter builds each row, and nameOf supplies each section
 * row's name field.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;

import com.callanex.palmsurvey.model.net.KeShiResponse;

/**
 * Section names to choose from.
 */
public class ChooseKeShiAdapter extends NameListAdapter<KeShiResponse.DataBean> {

    public ChooseKeShiAdapter(Context context) {
        super(context);
    }

    @Override
    String nameOf(KeShiResponse.DataBean bean) {
        return bean.getName();
    }
}
