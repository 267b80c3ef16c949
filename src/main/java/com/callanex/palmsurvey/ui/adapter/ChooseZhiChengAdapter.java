package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.ZhiChengResopnse;

/**
 * Job title names to choose from.
 */
public class ChooseZhiChengAdapter extends BaseListViewAdapter<ZhiChengResopnse.DataBean> {
    private Context context;

    public ChooseZhiChengAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_choose, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.name);
        ZhiChengResopnse.DataBean bean = dataSet.get(position);
        name.setText(bean == null || bean.getName() == null ? "" : bean.getName());
        return convertView;
    }
}
