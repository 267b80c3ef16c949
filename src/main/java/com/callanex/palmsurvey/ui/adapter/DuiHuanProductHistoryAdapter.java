/*
 * Fills the rows of a list of redeemed gifts from the base adapter's dataSet. getView reuses the
 * ViewHolder tagged on a recycled row and writes the gift's name, quantity, date, points and
 * status into its text views. It also loads the gift picture with Picasso and falls back to a
 * placeholder drawable.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.HistoryDuiHuanResponse;
import com.squareup.picasso.Picasso;

public class DuiHuanProductHistoryAdapter extends BaseListViewAdapter<HistoryDuiHuanResponse.DataBean> {
    /**
     * Used both to inflate rows and to get the Picasso instance.
     */
    private Context context;

    public DuiHuanProductHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * The holder is built and stored as the view's tag only for a new row, so recycled rows skip
     * inflation and view lookups.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_duihuan_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HistoryDuiHuanResponse.DataBean bean = dataSet.get(position);
        if(bean!=null){
            // Null or empty strings are shown as an empty string rather than passed straight to
            // setText.
            holder.titleText.setText(TextUtils.isEmpty(bean.getGiftName())?"":bean.getGiftName());
            // The amount follows a fixed label prefix. On the next lines, appending "" turns the
            // points into a String before setText gets them.
            holder.numberText.setText("数量:"+bean.getAmount());
            holder.timeText.setText(TextUtils.isEmpty(bean.getDateLine())?"":bean.getDateLine());
            holder.jifenText.setText(bean.getPoints()+"");
            holder.state.setText(TextUtils.isEmpty(bean.getStatus())?"":bean.getStatus());
            // An image load starts only when a file name is present. The name is appended to the
            // fixed gift-image folder URL, and pre_load is shown while loading, on failure and
            // when there is no name.
            if(!TextUtils.isEmpty(bean.getImageURL())){
                Picasso.with(context).load("http://www.survey-images.example/Admin/Gifts/GiftsImg/"+bean.getImageURL()).placeholder(R.drawable.pre_load).error(R.drawable.pre_load).into(holder.image);
            }else{
                // A recycled row may still have a load pending for an earlier item. Cancelling it
                // stops that image from replacing the placeholder later.
                Picasso.with(context).cancelRequest(holder.image);
                holder.image.setImageResource(R.drawable.pre_load);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.image)
        ImageView image;
        @InjectView(R.id.title_text)
        TextView titleText;
        @InjectView(R.id.number_text)
        TextView numberText;
        @InjectView(R.id.time_text)
        TextView timeText;
        @InjectView(R.id.jifen_text)
        TextView jifenText;
        @InjectView(R.id.state)
        TextView state;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
