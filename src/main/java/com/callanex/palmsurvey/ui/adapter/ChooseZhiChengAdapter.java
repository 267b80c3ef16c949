/*
 * Lists job titles to choose from. NameListAdapter builds each row, and nameOf supplies each job
 * title row's name field.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;

import com.callanex.palmsurvey.model.net.ZhiChengResopnse;

/**
 * Job title names to choose from.
 */
public class ChooseZhiChengAdapter extends NameListAdapter<ZhiChengResopnse.DataBean> {

    public ChooseZhiChengAdapter(Context context) {
        super(context);
    }

    @Override
    String nameOf(ZhiChengResopnse.DataBean bean) {
        return bean.getName();
    }
}
