/*
 * Fills each announcement row with the title and the date line, as received from the server
 * without reformatting.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.GongGaoResponse;

/**
 * Announcement list: title and date of each announcement.
 */
public class GongGaoAdapter extends BaseListViewAdapter<GongGaoResponse.DataBean> {
    private Context context;

    public GongGaoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A passed-in convertView is reused, so both texts below are always set again.
            convertView = View.inflate(context, R.layout.item_gonggao, null);
        }
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView time = (TextView) convertView.findViewById(R.id.time);
        GongGaoResponse.DataBean bean = dataSet.get(position);
        // A null row or an empty field shows "", so a recycled row never keeps an earlier
        // announcement's text.
        title.setText(bean == null || TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        time.setText(bean == null || TextUtils.isEmpty(bean.getDateLine()) ? "" : bean.getDateLine());
        return convertView;
    }
}
