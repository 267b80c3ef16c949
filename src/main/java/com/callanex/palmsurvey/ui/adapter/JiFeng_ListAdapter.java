/*
 * Lists points records, and each row shows a bean's description, its category joined to its
 * points, and its date. Rows come from the base adapter's dataSet. Recycled rows reuse the
 * ViewHolder kept in their tag instead of inflating and looking up views again.
 */
package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.JiFeng_ListBean;

public class JiFeng_ListAdapter extends BaseListViewAdapter<JiFeng_ListBean.JiFeng_ListinfoBean> {

    private Context context;


    public JiFeng_ListAdapter(Context context){
        this.context = context;
    }

    /**
     * A holder is inflated and tagged only when the list passes no view to reuse.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView !=null){

            holder = (ViewHolder) convertView.getTag();
        }else{
            convertView = View.inflate(context, R.layout.jifen_list_item,null);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        }

        JiFeng_ListBean.JiFeng_ListinfoBean dataBean = dataSet.get(position);

        holder.jifen_miaoshu_tv.setText(dataBean.getDescription());
        // Category and points are joined with no separator between them.
        holder.jifen_pice_tv.setText(dataBean.getCategory()+dataBean.getPoints());
        holder.jifen_tiem_tv.setText(dataBean.getDateLine());
        return convertView;
    }


    static class ViewHolder {
        @InjectView(R.id.jifen_miaoshu_tv)
        TextView jifen_miaoshu_tv;
        @InjectView(R.id.jifen_pice_tv)
        TextView jifen_pice_tv;
        @InjectView(R.id.jifen_tiem_tv)
        TextView jifen_tiem_tv;

        ViewHolder(View view) {
            ButterKnife.inject(this,view);
        }
    }

}
