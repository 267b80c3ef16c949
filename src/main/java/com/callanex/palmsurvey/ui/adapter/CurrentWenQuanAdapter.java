/*
 * List adapter that fills one row per DataBean with a reward icon, a points label, a title and an
 * end date, and wires the row to open a page. getView reuses recycled rows through the holder kept
 * in the tag and sets the icon and three texts on each bind, so recycled rows carry no stale
 * values there. Each bind also sets a fresh click listener that captures this item's join URL and
 * title. An item with a join URL opens WenQuanWebViewActivity with "url" and "name" extras, and
 * one without opens PersionWenQuanActivity.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.CurrentWenQuanResponse;
import com.callanex.palmsurvey.ui.activity.PersionWenQuanActivity;
import com.callanex.palmsurvey.ui.activity.WenQuanWebViewActivity;

public class CurrentWenQuanAdapter extends BaseListViewAdapter<CurrentWenQuanResponse.DataBean> {
    private Context context;

    public CurrentWenQuanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_wenquan, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        final CurrentWenQuanResponse.DataBean data = dataSet.get(position);
        // rewardF 1 shows the now icon; any other value, 2 among them, shows the common icon that
        // the row's layout starts with.
        if (data.getRewardF() == 1) {
            viewHolder.jianglipic.setImageResource(R.mipmap.now_jiangli);
        } else {
            viewHolder.jianglipic.setImageResource(R.mipmap.common_jiangli);
        }
        // Points of -1 show a fixed range text, 100 to 5100, instead of a number. Any other value,
        // including 0 and negative ones, is shown as is, so 30 shows "30".
        if (data.getPoints() != -1) {
            viewHolder.jifenNum.setText(data.getPoints() + "");
        } else {
            viewHolder.jifenNum.setText("100至5100");
        }
        viewHolder.title.setText(TextUtils.isEmpty(data.getPO()) ? "" : data.getPO());
        String enddate = "";
        // An empty end date leaves the label empty rather than showing the prefix alone.
        if (!TextUtils.isEmpty(data.getEndDate())) {
            enddate += "预计截至日期 " + data.getEndDate();
        }
        viewHolder.enddate.setText(enddate);

        // These are copied into finals so the listener keeps this bind's values even after the row
        // view is reused for another item.
        final String joinURL=data.getJoinURL();
        final String surveyTitle=data.getPO();
        viewHolder.container_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(joinURL)){
                    Intent intent=new Intent(context, PersionWenQuanActivity.class);
                    context.startActivity(intent);
                }else{
                    // The extra keys match what WenQuanWebViewActivity reads.
                    Intent intent=new Intent(context, WenQuanWebViewActivity.class);
                    intent.putExtra("url",joinURL);
                    intent.putExtra("name",surveyTitle);
                    context.startActivity(intent);
                }

            }
        });
        return view;
    }

    static class ViewHolder {
        @InjectView(R.id.container_ll)
        LinearLayout container_ll;
        @InjectView(R.id.dot)
        ImageView dot;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.jifen_num)
        TextView jifenNum;
        @InjectView(R.id.imageView)
        ImageView imageView;
        @InjectView(R.id.enddate)
        TextView enddate;
        @InjectView(R.id.jianglipic)
        ImageView jianglipic;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
