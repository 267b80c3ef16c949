package com.callanex.palmsurvey.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.ChooseOption;

/**
 * Single-choice option grid: checking one option unchecks the others. Uses the same cell as the
 * option list.
 */
public class ChooseOptionGridViewAdapter extends BaseListViewAdapter<ChooseOption> {
    private Context context;

    public ChooseOptionGridViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listview_choose_option, null);
        }
        ImageView selectIcon = (ImageView) convertView.findViewById(R.id.select_icon);
        TextView name = (TextView) convertView.findViewById(R.id.name);
        ChooseOption chooseOption = dataSet.get(position);
        selectIcon.setImageResource(chooseOption.isCheck() ? R.mipmap.select_option : R.mipmap.no_select_option);
        // Only the text before the first "_" is shown; "abc_3" shows "abc".
        String optionName = chooseOption.getOptionName();
        name.setText(TextUtils.isEmpty(optionName) ? "" : optionName.split("_")[0]);
        return convertView;
    }

    /**
     * Checks the option at position and unchecks every other one.
     */
    public void notifyCheck(int position) {
        for (int i = 0; i < dataSet.size(); i++) {
            dataSet.get(i).setCheck(i == position);
        }
        notifyDataSetChanged();
    }
}
