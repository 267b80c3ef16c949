/*
 * Shows a user's past surveys in a list, and each row gets the survey's join status, title and
 * points from the base adapter's dataSet. Recycled rows reuse the ViewHolder stored in their tag.
 * Tapping a row's container opens a small popup next to it. The popup's message is chosen from the
 * join status of the bean that was captured when the row was bound.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.HistoryWenQuanResponse;
import com.callanex.palmsurvey.utils.ScreenUtils;

/**
 * 历史问卷适配器
 */
public class HistoryWenQuanAdapter extends BaseListViewAdapter<HistoryWenQuanResponse.DataBean> {
    /**
     * Used to inflate rows and the popup layout, and passed to ScreenUtils for the screen size.
     */
    private Context context;

    public HistoryWenQuanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_historywenquan, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HistoryWenQuanResponse.DataBean dataBean = dataSet.get(position);
        if (dataBean != null) {
            String joinStatus = dataBean.getJoinStatus();
            // For one specific status value the text gets three trailing spaces. Other values are
            // shown as they are, and null or empty is shown as "".
            if("被甄别".equals(joinStatus)){
                holder.flag.setText(TextUtils.isEmpty(joinStatus)?"": joinStatus+"   ");
            }else{
                holder.flag.setText(TextUtils.isEmpty(joinStatus)?"":joinStatus);
            }
            String po = dataBean.getPO();
            holder.title.setText(TextUtils.isEmpty(po)?"":po);
            int points = dataBean.getPoints();
            holder.jifenNum.setText(points+"");
            // The anonymous listener can only capture a final local, so the holder is copied into
            // one.
            final ViewHolder finalHolder = holder;
            // The listener is set again on every bind and replaces the one on a recycled row, so a
            // click refers to the bean bound last.
            holder.contail_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View pop_view = View.inflate(context,R.layout.pop_wenquan,null);

                    TextView textView = (TextView) pop_view.findViewById(R.id.text);
                    // Three separate checks cover three fixed statuses, and at most one can match.
                    // If none matches, the text view keeps whatever text the layout gives it.
                    String joinStatus = dataBean.getJoinStatus();
                    if("被甄别".equals(joinStatus)){
                        textView.setText("您的条件不符合问卷的甄别条件,不能作答");
                    }
                    if("全部完成".equals(joinStatus)){
                        textView.setText("您完成全部问卷调查,作答成功");
                    }
                    if("中途退出".equals(joinStatus)){
                        textView.setText("您中途退出问卷调查,作答失败");
                    }

                    // Size comes from the screen. On a 1080×1920 screen the popup is 360 wide and
                    // 480 high.
                    PopupWindow popupWindow = new PopupWindow(pop_view, ScreenUtils.getScreenWidth(context)/3,ScreenUtils.getScreenHeight(context)/4);
                    // A background is set so that the outside-touchable setting can close the
                    // popup on touches outside it. Focusable lets it take the back key as well.
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(true);
                    // Anchored below the container's bottom-left corner, then shifted 95 px right
                    // and 40 px up.
                    popupWindow.showAsDropDown(finalHolder.contail_ll,95,-40);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {

        @InjectView(R.id.image)
        ImageView image;
        @InjectView(R.id.dot)
        ImageView dot;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.flag)
        TextView flag;
        @InjectView(R.id.ask)
        ImageView ask;
        @InjectView(R.id.jifen_num)
        TextView jifenNum;
        @InjectView(R.id.contail_ll)
        LinearLayout contail_ll;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
