package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.DuiHuanRecord;

import java.util.List;

/**
 * Shows exchange records as an endless list by wrapping positions around the record list.
 */
public class CommonTextAdapter extends BaseAdapter {
    private Context context;
    private List<DuiHuanRecord.DataBean> list;

    public CommonTextAdapter(Context context, List<DuiHuanRecord.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // endless scrolling; an empty list has no rows to wrap around
        return list == null || list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // Wraps the position onto the records; for example, 3 records and position 7 give record
        // 1.
        return list.get(position % list.size());
    }

    @Override
    public long getItemId(int position) {
        return position % list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_common_text, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        try {
            // The phone is masked to its first 3 and last 4 characters, so "12345678901" shows
            // "123****8901". A phone under 4 characters makes subSequence throw, and the catch
            // leaves describe empty, as an empty phone or date does.
            viewHolder.describe.setText("");
            if (!TextUtils.isEmpty(list.get(position%list.size()).getPhone()) && !TextUtils.isEmpty(list.get(position%list.size()).getDateLine())) {
                viewHolder.describe.setText(list.get(position%list.size()).getPhone().subSequence(0, 3) + "****" + list.get(position%list.size()).getPhone().subSequence(list.get(position%list.size()).getPhone().length() - 4, list.get(position%list.size()).getPhone().length()) + "用户于  " + list.get(position%list.size()).getDateLine() + " 兑换了");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The gift name is shown in double quotes; an empty name shows nothing.
        if (!TextUtils.isEmpty(list.get(position%list.size()).getGiftName())) {
            viewHolder.product.setText("\"" + list.get(position%list.size()).getGiftName() + "\"");
        } else {
            viewHolder.product.setText("");
        }

        return view;
    }

    static class ViewHolder {
        @InjectView(R.id.describe)
        TextView describe;
        @InjectView(R.id.product)
        TextView product;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
