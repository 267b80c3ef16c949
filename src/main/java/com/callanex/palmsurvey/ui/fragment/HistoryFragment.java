/*
 * Shows a paged, pull-to-refresh list of the surveys the logged-in user took part in. Loading goes
 * through switchLoginStateFromDataBase, which reads the first stored user row and, when that row
 * is marked logged in with a non-empty account id, asks historyFragmentPresent for page
 * currentPage. The reply arrives in success, which replaces the list for page 1 and appends it for
 * later pages. Pulls, taps on the empty view, notifyData and LoginEvent posts all start that same
 * path, sharing the inherited currentPage and pageSize. tv_null tells the user whether they are
 * logged out or can tap to reload.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.eventbus.event.LoginEvent;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.HistoryWenQuanResponse;
import com.callanex.palmsurvey.ui.PullToRefreshBaseFragment;
import com.callanex.palmsurvey.ui.adapter.HistoryWenQuanAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends PullToRefreshBaseFragment {
    @InjectView(R.id.wenquannodata)
    LinearLayout nodata;
    @InjectView(R.id.pulllistview)
    PullToRefreshListView pulllistview;
    @InjectView(R.id.tv_null)
    TextView tv_null;
    private HistoryWenQuanAdapter historyWenQuanAdapter = null;
    private LoginEvent event = null;
    /**
     * Written only by switchLoginStateFromEvent, on a login event.
     */
    private int isLogin = -1;
    private UserInfoDao userInfoDao = null;
    private String accountID = null;
    /**
     * Holds the last parsed history reply.
     */
    private HistoryWenQuanResponse historyWenQuanResponse = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void pullDownToRefresh(int page) {
        // The page passed in by the base class decides whether success replaces the rows or
        // appends to them.
        currentPage = page;
        switchLoginStateFromDataBase();
    }

    @Override
    protected void pullUpToRefresh(int page) {
        currentPage = page;
        switchLoginStateFromDataBase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills the view fields that every later step
        // uses.
        View inflate = inflater.inflate(R.layout.wenquanlist, null);
        ButterKnife.inject(this, inflate);

        userInfoDao = new UserInfoDao(getActivity());
        historyWenQuanAdapter = new HistoryWenQuanAdapter(getActivity());
        pulllistview.setAdapter(historyWenQuanAdapter);
        // The no-data layout shows while the adapter is empty, and tapping it reloads through
        // onViewClicked.
        pulllistview.getRefreshableView().setEmptyView(nodata);
        // The first load starts as soon as the view exists. This must follow injection and DAO
        // setup, because the method writes tv_null and needs userInfoDao.
        switchLoginStateFromDataBase();
        return inflate;
    }

    @Override
    public void success(Object response, String url) {
        // Only the history-list URL is handled; replies for any other URL are ignored.
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/survey/historysurveylist":     //我参与记录的问卷列表
                // Round-trips the untyped reply through JSON with Gson to turn it into the typed
                // response class.
                historyWenQuanResponse = new Gson().fromJson(new Gson().toJson(response), HistoryWenQuanResponse.class);
                if (historyWenQuanResponse != null) {
                    int records = historyWenQuanResponse.getRecords();
                    List<HistoryWenQuanResponse.DataBean> data = historyWenQuanResponse.getData();

                    // Gives the base list setup the server's total record count.
                    initListView(pulllistview, records);
                    // Allows both pull-down and pull-up after each reply.
                    pulllistview.setMode(PullToRefreshBase.Mode.BOTH);

                    // An empty page returns here; an empty page 1 first empties the list, and
                    // an empty later page leaves the rows shown.
                    if (data.size() == 0) {
                        tv_null.setText("点击重新加载");
                        if (currentPage == 1) historyWenQuanAdapter.refreshAdapter(data);
                        return;
                    }

                    // Example: page 1 replaces the shown rows with this page, while page 3 adds
                    // its rows after those already listed.
                    if (currentPage == 1) {
                        historyWenQuanAdapter.refreshAdapter(data);
                    } else {
                        historyWenQuanAdapter.appendData(data);
                    }
                }
                break;
        }
    }

    @Override
    public void failed(String msg) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        Log.e("消息接受", "我的fragment接收到消息");
        // Keeps the latest login event before acting on it.
        this.event = event;
        switchLoginStateFromEvent(event);
    }

    private void unLoginShow() {
    }

    private void loginShow() {
    }

    /**
     * 从数据库判断是否登录
     */
    private void switchLoginStateFromDataBase() {
        // userInfoDao is set in onCreateView, so a call made before the view exists does nothing.
        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                // Only the first stored user row is consulted.
                UserInfo userInfo = userInfos.get(0);
                if (userInfo.getLogin() == 1) {
                    accountID = userInfo.getAccountID();
                    // An empty account id skips the request, but the text below is still set to
                    // the reload prompt.
                    if(!TextUtils.isEmpty(accountID))
                    historyFragmentPresent.historySurveyList(accountID, currentPage, pageSize);
                    tv_null.setText("点击重新加载");
                } else {
                    tv_null.setText("未登录");
                }
            } else {
                tv_null.setText("未登录");
            }
        }
    }

    /**
     * 从event判断是否登录
     *
     * @param loginEvent
     */
    private void switchLoginStateFromEvent(LoginEvent loginEvent) {
        // A null event is ignored.
        if (loginEvent != null) {
            if (loginEvent.getIsLogin() == 1) {
                isLogin = loginEvent.getIsLogin();
                // A fresh login starts again at page 1, so the reply replaces the list instead of
                // appending to it.
                currentPage = 1;

                //登录
                if (!TextUtils.isEmpty(loginEvent.getLoginResponse().getData().getAccountID())) {
                    accountID = loginEvent.getLoginResponse().getData().getAccountID();
                    historyFragmentPresent.historySurveyList(accountID, currentPage, pageSize);
                }


                tv_null.setText("点击重新加载");
            } else {
                tv_null.setText("未登录");
                // On logout the list is refreshed with null data while the text shows the
                // logged-out message.
                historyWenQuanAdapter.refreshAdapter(null);
            }
        }
    }

    /**
     * Reloads from page 1, which replaces the list.
     */
    public void notifyData() {
        currentPage = 1;
        switchLoginStateFromDataBase();
    }

    @OnClick(R.id.wenquannodata)
    public void onViewClicked() {
        // Reloads the current page without resetting it, unlike notifyData.
        switchLoginStateFromDataBase();
    }
}
