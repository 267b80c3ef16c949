/*
 * Adapter for a multi-select option list whose rows show an option name and a checked or unchecked
 * icon. notifyCheck flips one item's check flag and redraws the list. getView then sets the icon
 * and mirrors the flag into the question cache. A checked option adds a cache record for the fixed
 * question text, and an unchecked one deletes the record matching that question and option name.
 * Because this runs in getView, the cache write repeats every time a row is drawn.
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
import com.callanex.palmsurvey.model.ChooseOption;
import com.callanex.palmsurvey.model.dao.QuestionCacheInfo;
import com.callanex.palmsurvey.model.dao.QuestionCacheInfoDao;
import com.callanex.palmsurvey.model.dao.UserInfoDao;

public class ChooseOptionListMultiViewAdapter extends BaseListViewAdapter<ChooseOption> {
    private Context context;
    private QuestionCacheInfoDao questionCacheInfoDao;
    private UserInfoDao userInfoDao;

    public ChooseOptionListMultiViewAdapter(Context context) {
        this.context = context;
        questionCacheInfoDao=new QuestionCacheInfoDao(context);
        userInfoDao=new UserInfoDao(context);
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Rows are recycled: a new row inflates the layout and keeps its holder in the tag, and a
        // reused row reads the holder back.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_listview_choose_option, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        final ChooseOption chooseOption = dataSet.get(position);

        if (chooseOption.isCheck()) {
            viewHolder.selectIcon.setImageResource(R.mipmap.select_option);
            QuestionCacheInfo questionCacheInfo=new QuestionCacheInfo();
            questionCacheInfo.setAnswer_content(chooseOption.getOptionName());
            questionCacheInfo.setQuestion_name("您平时会注意下列哪些疾病信息？");
            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
        } else {
            viewHolder.selectIcon.setImageResource(R.mipmap.no_select_option);
            QuestionCacheInfo questionCacheInfo=new QuestionCacheInfo();
            questionCacheInfo.setAnswer_content(chooseOption.getOptionName());
            questionCacheInfo.setQuestion_name("您平时会注意下列哪些疾病信息？");
            questionCacheInfoDao.deleteBulid("您平时会注意下列哪些疾病信息？",chooseOption.getOptionName());
        }
        String optionName = chooseOption.getOptionName();
        if (!TextUtils.isEmpty(optionName)) {
            // Only the text before the first underscore is shown, so "Diabetes_3" displays
            // "Diabetes", while the cache still stores the full name. An empty name leaves the
            // recycled row's old text.
            optionName = optionName.split("_")[0];
            viewHolder.name.setText(optionName);
        }
        return view;
    }

    /**
     * 更新选中状态
     *
     * @param position
     */
    public void notifyCheck(int position) {
        // A position outside the list matches no index and changes nothing, but the list is still
        // redrawn.
        for (int i = 0; i < dataSet.size(); i++) {
            if (i == position) {
                dataSet.get(i).setCheck(!dataSet.get(i).isCheck());
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @InjectView(R.id.select_icon)
        ImageView selectIcon;
        @InjectView(R.id.name)
        TextView name;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
