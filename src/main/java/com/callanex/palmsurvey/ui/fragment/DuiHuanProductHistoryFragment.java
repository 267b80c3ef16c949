/*
 * Shows the signed-in account's gift exchange orders in a pull-to-refresh list, one page at a
 * time. accountID is taken from the first stored user or from a LoginEvent, and every order load
 * passes an account id with currentPage and pageSize to the inherited presenter's getOrderbyId.
 * success replaces the list for page 1 and appends later pages. A logout event clears accountID,
 * so pulls load nothing until an id is set again. A JifenEvent, notifyData or a tap on the empty
 * view requests page 1 again when a stored account id is available.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.callanex.palmsurvey.model.net.HistoryDuiHuanResponse;
import com.callanex.palmsurvey.model.net.JifenEvent;
import com.callanex.palmsurvey.ui.PullToRefreshBaseFragment;
import com.callanex.palmsurvey.ui.adapter.DuiHuanProductHistoryAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DuiHuanProductHistoryFragment extends PullToRefreshBaseFragment {
    @InjectView(R.id.listview)
    PullToRefreshListView listview;
    @InjectView(R.id.history_container)
    LinearLayout historyContainer;
    @InjectView(R.id.no_data_his_duihuan)
    LinearLayout no_data_his_duihuan;
    @InjectView(R.id.tv_null)
    TextView tv_null;

    private LoginEvent event = null;//存储event
    private int isLogin = -1;//用来标记是否已经登录


    private UserInfoDao userInfoDao = null;

    private DuiHuanProductHistoryAdapter duiHuanProductHistoryAdapter;
    private String accountID = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void pullDownToRefresh(int currentPage) {
        if (!TextUtils.isEmpty(accountID)) {
            this.currentPage = currentPage;
            duiHuanProductHistoryFragmentPresent.getOrderbyId(accountID, currentPage, pageSize);
        }

    }

    @Override
    protected void pullUpToRefresh(int currentPage) {
        if (!TextUtils.isEmpty(accountID)) {
            this.currentPage = currentPage;
            duiHuanProductHistoryFragmentPresent.getOrderbyId(accountID, currentPage, pageSize);
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.duihuan_product_his_list, null);
        ButterKnife.inject(this, view);
        userInfoDao = new UserInfoDao(getActivity());
        duiHuanProductHistoryAdapter = new DuiHuanProductHistoryAdapter(getActivity());
        listview.setAdapter(duiHuanProductHistoryAdapter);
        // The empty-state layout stands in for the list while the adapter is empty, and tapping it
        // retries through onViewClicked.
        listview.getRefreshableView().setEmptyView(no_data_his_duihuan);
        // This runs after the adapter exists and tv_null is injected, because the no-user branch
        // writes to tv_null.
        switchLoginStateFromDataBase();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        return view;
    }

    @Override
    public void success(Object o, String url) {
        switch (url) {
            // Only the order list URL is handled. The Gson round trip turns the untyped result
            // into a typed HistoryDuiHuanResponse.
            case "https://www.palmsurvey.example/api/v1/gifts/getorderbyid":
                HistoryDuiHuanResponse historyDuiHuanResponse = new Gson().fromJson(new Gson().toJson(o),
                        HistoryDuiHuanResponse.class);
                // After a reply, the empty view's text becomes the reload prompt, replacing any
                // login prompt set earlier.
                tv_null.setText("点击重新加载");
                int records = historyDuiHuanResponse.getRecords();
                List<HistoryDuiHuanResponse.DataBean> data = historyDuiHuanResponse.getData();
                initListView(listview, records);
                // Both directions: a pull-up loads the next page of orders.
                listview.setMode(PullToRefreshBase.Mode.BOTH);
                // currentPage as it stands when the reply arrives decides the outcome: 1 replaces
                // the shown orders and later pages are appended.
                if (currentPage == 1) {
                    duiHuanProductHistoryAdapter.refreshAdapter(data);
                } else {
                    duiHuanProductHistoryAdapter.appendData(data);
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

    //界面的显示都交给onMessageEvent来控制
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // EventBus delivers this on the main thread. The event is kept and handed to
        // switchLoginStateFromEvent.
        Log.e("消息接受", "我的fragment接收到消息");
        this.event = event;
        switchLoginStateFromEvent(event);
    }

    //收到积分事件后从第一页重新加载兑换记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JifenEvent event) {
        // This reload reads the account id into a local, so the accountID field that pulls use is
        // left unchanged. It does not check the stored login flag, and with no stored user or an
        // empty id nothing is requested.
        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo != null) {
                    String accountID = userInfo.getAccountID();
                    if (!TextUtils.isEmpty(accountID)) {
                        currentPage = 1;
                        duiHuanProductHistoryFragmentPresent.getOrderbyId(accountID, currentPage, pageSize);
                    }
                }
            }
        }
    }

    private void unLoginShow() {

    }

    private void loginShow() {


    }

    /**
     * 数据库中用户数据切换登录状态 此时还没有event
     * 兑换记录数据显示和兑换记录的状态显示在这里控制
     */

    private void switchLoginStateFromDataBase() {
        // Only the first stored user is read. A logged-in user's id is copied to accountID, and
        // page 1 is loaded if that id is non-empty. A stored user who is not logged in changes
        // nothing, neither the prompt nor accountID. With no stored user, the empty view shows the
        // login prompt.
        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo.getLogin() == 1) {
                    accountID = userInfo.getAccountID();
                    if (!TextUtils.isEmpty(accountID)) {
                        // Reloads from page 1, which replaces the list.
                        currentPage = 1;
                        duiHuanProductHistoryFragmentPresent.getOrderbyId(accountID, currentPage, pageSize);
                    }


                }

            } else {
                tv_null.setText("请先登录");
            }
        }

    }

    /**
     * 事件的切换登录状态
     */
    private void switchLoginStateFromEvent(LoginEvent loginEvent) {
        // A null event is ignored. On a logged-in event the id comes from the event's login
        // response. If reading it throws, for example on a null response or null data, the
        // exception is swallowed and no load is made.
        if (loginEvent != null) {
            if (loginEvent.getIsLogin() == 1) {
                isLogin = loginEvent.getIsLogin();
                currentPage = 1;
                try {
                    accountID = loginEvent.getLoginResponse().getData().getAccountID();
                    if (!TextUtils.isEmpty(accountID)) {
                        accountID = loginEvent.getLoginResponse().getData().getAccountID();
                        duiHuanProductHistoryFragmentPresent.getOrderbyId(accountID, currentPage, pageSize);
                    }
                } catch (Exception e) {

                }

            } else {
                // A logout event drops the account and its orders, and shows the login prompt.
                tv_null.setText("请先登录");
                accountID = null;
                duiHuanProductHistoryAdapter.refreshAdapter(null);
            }
        }
    }

    /**
     * Does nothing before onCreateView has created the DAO.
     */
    public void notifyData() {
        switchLoginStateFromDataBase();
    }


    @OnClick(R.id.no_data_his_duihuan)
    public void onViewClicked() {
        switchLoginStateFromDataBase();
    }
}
