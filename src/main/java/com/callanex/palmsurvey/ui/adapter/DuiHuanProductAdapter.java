/*
 * Fills each cell of the gift grid from a recycled or newly inflated item_duihuan_product view.
 * Each cell shows the gift's name, its price in points, and a picture that Picasso loads from a
 * fixed folder URL.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.CurrentDuiHuanListResponse;
import com.squareup.picasso.Picasso;

/**
 * Gift grid: picture, name and price in points of each gift that can be exchanged.
 */
public class DuiHuanProductAdapter extends BaseListViewAdapter<CurrentDuiHuanListResponse.DataBean> {
    private Context context;

    public DuiHuanProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_duihuan_product, null);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        TextView titleText = (TextView) convertView.findViewById(R.id.title_text);
        TextView jifenText = (TextView) convertView.findViewById(R.id.jifen_text);
        CurrentDuiHuanListResponse.DataBean bean = dataSet.get(position);
        if (bean != null) {
            titleText.setText(TextUtils.isEmpty(bean.getGiftName()) ? "" : bean.getGiftName());
            // The price number is followed by the points unit; a price of 300 shows as 300积分.
            jifenText.setText(bean.getGiftPrize() + "积分");
            // Same picture folder as the gift detail screen.
            if (!TextUtils.isEmpty(bean.getGiftPicUrl())) {
                // The picture file name is appended to the folder URL. pre_load shows while the
                // picture loads and also when loading fails.
                Picasso.with(context).load("http://img.survey-demo.example/Admin/Gifts/GiftsImg/" + bean.getGiftPicUrl())
                        .placeholder(R.drawable.pre_load).error(R.drawable.pre_load).into(image);
            } else {
                // With no picture name, the placeholder is set directly, so a recycled cell does
                // not keep another gift's picture.
                image.setImageResource(R.drawable.pre_load);
            }
        }
        return convertView;
    }
}
