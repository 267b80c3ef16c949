/*
 * Shows the stored user's point history page by page in a pull-to-refresh list. onCreate takes the
 * account id of the first stored UserInfo, requests a page using the base class's currentPage and
 * pageSize, and then attaches the adapter. A pull down or up stores the page number the base class
 * passes and requests that page. success parses the reply and shows the empty-state layout when a
 * page has no entries. Otherwise it replaces the adapter's data for page 1 or appends the entries
 * for later pages.
 */
package com.callanex.palmsurvey.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.JiFeng_ListBean;
import com.callanex.palmsurvey.ui.PullToRefreshBaseActivity;
import com.callanex.palmsurvey.ui.adapter.JiFeng_ListAdapter;

import java.util.List;

public class JiFeng_List_Activity extends PullToRefreshBaseActivity {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.listview)
    PullToRefreshListView listview;
    @InjectView(R.id.no_dataa)
    LinearLayout no_dataa;
    JiFeng_ListAdapter jiFeng_ListAdapter;
    private UserInfoDao userInfoDao;
    public String user_id;
    /**
     * Holds the reply's records value, which is passed to initListView; every reply overwrites it.
     */
    int allPage;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifeng_list);
        userInfoDao = new UserInfoDao(this);
        ButterKnife.inject(this);
        initToolBar(toolbar, "积分明细", true, "", null);

        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            // With no stored user, user_id stays null, no first request is sent, and later pulls
            // send a null id.
            if (userInfos!=null&&userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo != null) {
                    user_id = userInfo.getAccountID();
                    jiFeng_ListPresenter.getHistoryPointList(user_id, currentPage, pageSize);
                }
            }
        }
        // The adapter is created after the first request is issued; success uses it on every
        // non-empty reply.
        jiFeng_ListAdapter = new JiFeng_ListAdapter(this);
        listview.setAdapter(jiFeng_ListAdapter);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        // The page is stored before the request because success compares currentPage with 1 to
        // choose between replacing and appending.
        this.currentPage = currentPage;
        jiFeng_ListPresenter.getHistoryPointList(user_id , currentPage, pageSize);
    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        // Same request as a pull-down; only the page number passed by the base class differs.
        this.currentPage = currentPage;
        jiFeng_ListPresenter.getHistoryPointList(user_id , currentPage, pageSize);
    }

    @Override
    public void success(Object o, String url) {
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/user/historypointlist":
                JiFeng_ListBean jiFeng_ListBean = new Gson().fromJson(new Gson().toJson(o), JiFeng_ListBean.class);
                if (jiFeng_ListBean != null) {
                    allPage = jiFeng_ListBean.getRecords();
                    List<JiFeng_ListBean.JiFeng_ListinfoBean> commentList = jiFeng_ListBean.getData();
                    if (commentList != null) {
                        // An empty page hides the whole list, even when it follows earlier
                        // non-empty pages; a null list changes nothing.
                        if (commentList.size() == 0) {
                            no_dataa.setVisibility(View.VISIBLE);
                            listview.setVisibility(View.GONE);
                        }else {
                            no_dataa.setVisibility(View.GONE);
                            listview.setVisibility(View.VISIBLE);
                            initListView(listview, allPage);
                            // Example: a pull-down passing 1 replaces the rows, then a pull-up
                            // passing 2 appends the next page after them.
                            if (currentPage == 1) {
                                jiFeng_ListAdapter.refreshAdapter(commentList);
                            }else {
                                jiFeng_ListAdapter.appendData(commentList);
                            }
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void failed(String msg) {

    }
}
