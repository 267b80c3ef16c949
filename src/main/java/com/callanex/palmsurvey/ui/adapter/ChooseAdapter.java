package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.HospitorResponse;

/**
 * Hospital names to choose from.
 */
public class ChooseAdapter extends BaseListViewAdapter<HospitorResponse.DataBean> {
    private Context context;

    public ChooseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_choose, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.name);
        HospitorResponse.DataBean bean = dataSet.get(position);
        name.setText(bean == null || bean.getHospitalName() == null ? "" : bean.getHospitalName());
        return convertView;
    }
}
