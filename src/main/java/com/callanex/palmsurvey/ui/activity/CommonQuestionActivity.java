/*
 * Shows frequently asked questions as an expandable list, where each question is a group and its
 * answer is that group's one child. onCreate prepares an empty questionlist and asks the presenter
 * for the data. success rebuilds questionlist from the response and only then attaches
 * questionAdapter. The adapter reads questionlist directly for every count, item and row view, so
 * the list and the adapter must stay in step.
 */
package com.callanex.palmsurvey.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.CommonQuestion;
import com.callanex.palmsurvey.model.net.CommonQuestionResopnse;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonQuestionActivity extends BaseActivity{
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.expandlistview)
    ExpandableListView expandlistview;
    private ArrayList<CommonQuestion> questionlist;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonquestion);
        ButterKnife.inject(this);
        initToolBar(toolbar, "常见问题", true,"",null);
        // Created before the request so success can clear and refill it, and so the adapter never
        // reads a null list.
        questionlist = new ArrayList<>();

        //去掉ExpandListView默认的指示器
        expandlistview.setGroupIndicator(null);


        // No adapter is attached yet. The list view stays blank until success fills questionlist
        // and sets questionAdapter.
        commonQuestionActivityPresenter.getQuestionList();


    }
    //BaseExpandableListAdapter为Expanditem的内容声明适配器
    final ExpandableListAdapter questionAdapter=new BaseExpandableListAdapter() {
        //组成员的个数
        @Override
        public int getGroupCount() {

            return questionlist.size();
        }

        //组成员的对象
        @Override
        public Object getGroup(int groupPosition) {

            return questionlist.get(groupPosition);
        }

        //组成员的ID，一般为组成员的位置
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        //子成员的个数
        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group built in success holds exactly one child, so this returns 1 for those
            // groups.
            return questionlist.get(groupPosition).getChildList().size();
        }

        //子成员的对象
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return questionlist.get(groupPosition).getChildList().get(childPosition);
        }

        //子成员的ID，一般为子成员的位置
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        // A new view is inflated on every call and convertView is not reused, so each group row is
        // built from scratch.
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            //加载组成员的布局
            View view = View.inflate(getBaseContext(), R.layout.item_group_commonquestion, null);
            //初始化组成员的名字并赋值显示
            TextView text = (TextView) view.findViewById(R.id.text);
            ImageView imageview = (ImageView) view.findViewById(R.id.imageview);
            String groupTitle = questionlist.get(groupPosition).getGroupTitle();
            // A null or empty title is replaced by an empty string, so the row shows blank text.
            if (TextUtils.isEmpty(groupTitle)){
                groupTitle="";

            }

            text.setText(groupTitle);


            //判断是否展开
            if(!isExpanded){
                // Collapsed groups show the back arrow and expanded groups the down arrow. The
                // icon is chosen again each time the list redraws the group.
                imageview.setImageResource(R.mipmap.arrow_back_wenquan);
            }else{
                imageview.setImageResource(R.drawable.arrow_down);

            }

            return view;
        }

        // The text comes from the group's childList at childPosition. A null or empty answer is
        // shown blank, and each call inflates a fresh view.
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            //加载子成员的布局
            View view = View.inflate(getBaseContext(), R.layout.item_child_commonquestion, null);
            //初始化子成员的名字并赋值显示


            TextView child_text = (TextView) view.findViewById(R.id.child_text);
            //判断属于那一组

            child_text.setText(TextUtils.isEmpty(questionlist.get(groupPosition).getChildList().get(childPosition))?"":questionlist.get(groupPosition).getChildList().get(childPosition));











            return view;
        }
    };

    @Override
    public void success(Object data,String type) {
        // type is the endpoint string of the finished request. Only the question-list endpoint is
        // handled, and any other type is ignored.
        switch (type){
            case "https://www.palmsurvey.example/api/v1/question/getquestionlist":
                CommonQuestionResopnse commonQuestionResopnse = new Gson().fromJson(new Gson().toJson(data), CommonQuestionResopnse.class);

                if (commonQuestionResopnse!=null){
                    List<CommonQuestionResopnse.DataBean> data1 = commonQuestionResopnse.getData();
                    // Nothing changes unless both the parsed response and its data list exist, so
                    // a reply without data keeps the current groups.
                    if (data1!=null){

                        // Clearing first makes each success replace the groups instead of
                        // appending to them. Receiving the same three questions twice still gives
                        // three groups.
                        questionlist.clear();
                        for (int i = 0; i < data1.size(); i++) {
                            CommonQuestion commonQuestion = new CommonQuestion();

                            //子组的数据
                            ArrayList<String> childList = new ArrayList<>();

                            CommonQuestionResopnse.DataBean dataBean = data1.get(i);

                            // Null entries are skipped, so there can be fewer groups than entries
                            // in data1. Five entries with one null give four groups.
                            if (dataBean!=null){
                                   String content = dataBean.getContent();
                                   String title = dataBean.getTitle();
                                   commonQuestion.setGroupTitle(title);
                                   // The answer becomes the group's only child. It is added even
                                   // when null, and getChildView then shows it blank.
                                   childList.add(content);
                                   commonQuestion.setChildList(childList);
                                   questionlist.add(commonQuestion);

                            }



                        }
                        // Attaching after the loop lets the list read the finished questionlist.
                        // Later successes set the same adapter again, which makes the list redraw
                        // from the rebuilt data.
                        expandlistview.setAdapter(questionAdapter);






                    }
                }

                break;
        }
    }

    @Override
    public void failed(String msg) {

    }
}
