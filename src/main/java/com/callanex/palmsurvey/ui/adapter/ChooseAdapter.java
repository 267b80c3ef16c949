/*
 * Lists hospitals to choose from. NameListAdapter builds each row, and nameOf supplies the
 * hospital name field of each row.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;

import com.callanex.palmsurvey.model.net.HospitorResponse;

/**
 * Hospital names to choose from.
 */
public class ChooseAdapter extends NameListAdapter<HospitorResponse.DataBean> {

    public ChooseAdapter(Context context) {
        super(context);
    }

    @Override
    String nameOf(HospitorResponse.DataBean bean) {
        return bean.getHospitalName();
    }
}
