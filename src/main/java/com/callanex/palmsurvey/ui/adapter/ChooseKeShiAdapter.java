package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.KeShiResponse;

/**
 * Section names to choose from.
 */
public class ChooseKeShiAdapter extends BaseListViewAdapter<KeShiResponse.DataBean> {
    private Context context;

    public ChooseKeShiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_choose, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.name);
        KeShiResponse.DataBean bean = dataSet.get(position);
        name.setText(bean == null || bean.getName() == null ? "" : bean.getName());
        return convertView;
    }
}
