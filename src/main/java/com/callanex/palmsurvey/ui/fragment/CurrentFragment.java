/*
 * Shows the current questionnaire list for the logged-in account in a pull-to-refresh list. Each
 * path that loads data reads an account ID and calls currentFragmentPresent.surveyList with it:
 * view creation, becoming visible, pull-down, the empty-view click, a finish event and a login
 * event. The ID comes from the first stored UserInfo row, or from the LoginEvent. success then
 * rebuilds the shared data list from the survey-list response and gives it to the adapter,
 * replacing or appending rows depending on the inherited currentPage. When no account is
 * available, tv_null in the empty view shows a not-logged-in label instead.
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
import com.callanex.palmsurvey.eventbus.event.WenQuanEvent;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.CurrentWenQuanResponse;
import com.callanex.palmsurvey.ui.PullToRefreshBaseFragment;
import com.callanex.palmsurvey.ui.adapter.CurrentWenQuanAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurrentFragment extends PullToRefreshBaseFragment {

    @InjectView(R.id.wenquannodata)
    LinearLayout nodata;

    @InjectView(R.id.tv_null)
    TextView tv_null;
    @InjectView(R.id.pulllistview)
    PullToRefreshListView pulllistview;


    /**
     * Replaced on every onCreateView, so it always belongs to the current list view.
     */
    private CurrentWenQuanAdapter currentWenQuanAdapter = null;
    /**
     * Last LoginEvent delivered through onMessageEvent.
     */
    private LoginEvent event = null;
    /**
     * Stays -1 until a LoginEvent with login flag 1 arrives, then holds 1.
     */
    private int isLogin = -1;
    /**
     * Created lazily by whichever of onCreateView, onHiddenChanged, onViewClicked or notifyData
     * runs first, then reused. switchLoginStateFromDataBase and the WenQuanEvent handler do
     * nothing while it is still null.
     */
    private UserInfoDao userInfoDao = null;
    /**
     * Account ID from the most recent lookup; it is overwritten before each surveyList call.
     */
    private String accountID = null;
    private CurrentWenQuanResponse currentWenQuanResponse = null;
    /**
     * Reused for every response: success clears it, refills it and then passes it to the adapter.
     */
    private List<CurrentWenQuanResponse.DataBean> data = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Pull-down reloads the whole list through the same stored-account lookup that a click on the
     * empty view uses.
     */
    @Override
    protected void pullDownToRefresh(int currentPage) {
        notifyData();
    }

    /**
     * Pull-up does nothing here. success also fixes the mode to pull-from-start, so only pull-down
     * is offered.
     */
    @Override
    protected void pullUpToRefresh(int currentPage) {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the returned root is the layout itself and is not attached
        // to container.
        View rootView = inflater.inflate(R.layout.wenquanlist_wenquan, null);
        // Must run before pulllistview, nodata and tv_null are used below, since injection is what
        // fills those fields.
        ButterKnife.inject(this, rootView);
        if (userInfoDao == null) {
            userInfoDao = new UserInfoDao(getActivity());
        }
        currentWenQuanAdapter = new CurrentWenQuanAdapter(getActivity());
        pulllistview.setAdapter(currentWenQuanAdapter);

        // nodata appears whenever the adapter has no rows. Its click, wired by the injector,
        // retries the load.
        pulllistview.getRefreshableView().setEmptyView(nodata);
        // Starts the first load. It needs userInfoDao, created just above, and tv_null, filled by
        // the injection.
        switchLoginStateFromDataBase();
        return rootView;
    }


    @Override
    public void success(Object o, String url) {
        // Only the survey-list URL is handled; responses for any other URL are ignored.
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/survey/surveylist":
                // The generic result object is serialized back to JSON and parsed again to turn it
                // into a CurrentWenQuanResponse.
                currentWenQuanResponse = new Gson().fromJson(new Gson().toJson(o), CurrentWenQuanResponse.class);
                if (currentWenQuanResponse != null) {
                    // isDisplay == 1 adds a locally built entry ahead of the server rows.
                    // getOthers() must be present in the response for this read.
                    int isDisplay = currentWenQuanResponse.getOthers().getIsDisplay();
                    // Clearing first means each response replaces the previous rows in data
                    // instead of adding to them.
                    data.clear();
                    List<CurrentWenQuanResponse.DataBean> dataFromServer = currentWenQuanResponse.getData();

                    if (isDisplay == 1) {
                        // Basic profile questionnaire pinned as the first entry
                        CurrentWenQuanResponse.DataBean dataBean_person = new CurrentWenQuanResponse.DataBean();
                        dataBean_person.setEndDate("无");
                        dataBean_person.setJoinURL(null);
                        dataBean_person.setPO("个人资料基本问卷");
                        dataBean_person.setPoints(-1);
                        dataBean_person.setRewardF(2);
                        // data was just cleared, so index 0 is the same position as appending.
                        // With three server rows, the list ends with four entries and this one
                        // first; it has no join URL and points set to -1.
                        data.add(0, dataBean_person);
                        if (dataFromServer.size() > 0) {
                            data.addAll(dataFromServer);
                        }
                    } else {
                        // Without the extra entry, data holds only the server rows: three rows
                        // give three entries, and an empty server list leaves data empty.
                        if (dataFromServer.size() > 0) {
                            data.addAll(dataFromServer);
                        }
                    }


                    // After any response, the empty view's text becomes the reload prompt, which
                    // matches its click handler that retries the load.
                    tv_null.setText("点击重新加载");

                    int records = currentWenQuanResponse.getRecords();
                    // The response's total record count goes to the inherited initListView. The
                    // mode set afterward leaves only pull-down enabled, whatever initListView
                    // chose.
                    initListView(pulllistview, records);
                    pulllistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    // currentPage is inherited. Page 1 replaces the adapter's rows with data; any
                    // other page appends data to them.
                    if (currentPage == 1) {
                        currentWenQuanAdapter.refreshAdapter(data);
                        currentWenQuanAdapter.notifyDataSetChanged();
                    } else {
                        currentWenQuanAdapter.appendData(data);
                        currentWenQuanAdapter.notifyDataSetChanged();

                    }


                }


                break;

        }

    }

    @Override
    public void failed(String msg) {

    }

    /**
     * Each time the fragment is shown again, it reloads for the first stored account if that row's
     * login flag is 1. Becoming hidden, or a logged-out state, changes nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (userInfoDao == null) {
                userInfoDao = new UserInfoDao(getActivity());
            }
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo.getLogin() == 1) {
                    accountID = userInfo.getAccountID();

                    if (!TextUtils.isEmpty(accountID)) {
                        currentFragmentPresent.surveyList(accountID);
                    }
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views. Until the next onCreateView, code that touches tv_null or
        // pulllistview has no view to use.
        ButterKnife.reset(this);
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handler may update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        Log.e("消息接受", "我的fragment接收到消息");
        this.event = event;
        switchLoginStateFromEvent(event);
    }


    /**
     * A WenQuanEvent with isFinsih true reloads the list for the stored account, or shows the
     * not-logged-in label when the first row's login flag is not 1. Nothing happens before
     * userInfoDao exists or when no rows are stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WenQuanEvent event) {
        Log.e("消息接受", "我的fragment接收到消息");
        if (event != null) {
            boolean isFinsih = event.isFinsih();
            if (isFinsih == true) {
                if (userInfoDao != null) {
                    List<UserInfo> userInfos = userInfoDao.listAll();
                    if (userInfos != null && userInfos.size() > 0) {
                        UserInfo userInfo = userInfos.get(0);
                        if (userInfo.getLogin() == 1) {
                            accountID = userInfo.getAccountID();
                            if (!TextUtils.isEmpty(accountID)) {
                                currentFragmentPresent.surveyList(accountID);
                            }

                        } else {
                            tv_null.setText("未登录");
                        }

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
     * Reads the login state from the first stored UserInfo row. Flag 1 with a non-empty account ID
     * starts a load, and flag 1 with an empty ID does nothing. Any other flag, or an empty table,
     * shows the not-logged-in label.
     */
    private void switchLoginStateFromDataBase() {
        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo.getLogin() == 1) {
                    accountID = userInfo.getAccountID();
                    if (!TextUtils.isEmpty(accountID)) {
                        currentFragmentPresent.surveyList(accountID);
                    }

                } else {
                    tv_null.setText("未登录");
                }

            } else {
                tv_null.setText("未登录");
            }
        }

    }


    /**
     * Takes the account ID from the event's login response, not from the database. A logout event,
     * meaning any flag other than 1, shows the not-logged-in label and passes null to the
     * adapter's refreshAdapter. A login event with an empty account ID leaves the list unchanged.
     */
    private void switchLoginStateFromEvent(LoginEvent loginEvent) {
        if (loginEvent != null) {
            if (loginEvent.getIsLogin() == 1) {
                isLogin = loginEvent.getIsLogin();
                // Reads through getLoginResponse().getData(), so a login event must carry both
                // objects.
                if (!TextUtils.isEmpty(loginEvent.getLoginResponse().getData().getAccountID())) {
                    accountID = loginEvent.getLoginResponse().getData().getAccountID();
                    currentFragmentPresent.surveyList(accountID);
                }

            } else {
                tv_null.setText("未登录");
                currentWenQuanAdapter.refreshAdapter(null);
            }
        }
    }


    /**
     * Bound to the nodata empty view. It repeats the stored-account lookup so a tap retries the
     * load, and it leaves the empty-view text alone.
     */
    @OnClick(R.id.wenquannodata)
    public void onViewClicked() {
        if (userInfoDao == null) {
            userInfoDao = new UserInfoDao(getActivity());
        }
        List<UserInfo> userInfos = userInfoDao.listAll();
        if (userInfos != null && userInfos.size() > 0) {
            UserInfo userInfo = userInfos.get(0);
            if (userInfo.getLogin() == 1) {
                accountID = userInfo.getAccountID();

                if (!TextUtils.isEmpty(accountID)) {
                    currentFragmentPresent.surveyList(accountID);
                }
            }
        }
    }

    /**
     * Public entry point, also used by pull-down, that performs the same stored-account reload as
     * onViewClicked.
     */
    public void notifyData() {
        if (userInfoDao == null) {
            userInfoDao = new UserInfoDao(getActivity());
        }
        List<UserInfo> userInfos = userInfoDao.listAll();
        if (userInfos != null && userInfos.size() > 0) {
            UserInfo userInfo = userInfos.get(0);
            if (userInfo.getLogin() == 1) {
                accountID = userInfo.getAccountID();

                if (!TextUtils.isEmpty(accountID)) {
                    currentFragmentPresent.surveyList(accountID);
                }
            }
        }
    }





}
