/*
 * Survey screen with two tabs, current surveys and history, each held in a child fragment declared
 * in the layout. onCreateView inflates the layout, finds both child fragments, registers them on
 * the default EventBus, binds views and sets the logged-in or logged-out panel from the first
 * stored user row. Tab clicks swap tab styling and visibility and ask the shown child to refresh.
 * Login events swap the same two panels that the database check sets. onDestroyView undoes the
 * EventBus registration and removes both child fragments from the activity.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.eventbus.event.LoginEvent;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * WenQuanFragment 问卷Fragment,包含当前问卷和问卷历史两个Fragment 以及顶部的Tab切换按钮
 */

public class WenQuanFragment extends BaseFragment {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.wenquan_fragment_ll)
    LinearLayout wenquanFragmentLl;
    @InjectView(R.id.history_fragment_ll)
    LinearLayout historyFragmentLl;
    @InjectView(R.id.wenquan_click)
    TextView wenquanClick;
    @InjectView(R.id.history_click)
    TextView historyClick;
    @InjectView(R.id.container)
    FrameLayout container;
    @InjectView(R.id.no_data)
    LinearLayout nodata;
    //当前问卷Fragment
    private CurrentFragment fragment_current_wenquan;
    //问卷历史Fragment
    private HistoryFragment fragment_history_wenquan;

    /**
     * UserInfoDao   用户表 数据库操作对象
     */
    private UserInfoDao userInfoDao = null;

    /**
     * LoginEvent  事件,  登录事件
     */
    private LoginEvent event = null;

    /**
     * The child fragments are looked up by id from the layout just inflated and handed straight to
     * EventBus.register.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getActivity(), R.layout.fragment_wenquan, null);

        fragment_current_wenquan = (CurrentFragment) getFragmentManager().findFragmentById(R.id.fragment_current_wenquan);
        fragment_history_wenquan = (HistoryFragment) getFragmentManager().findFragmentById(R.id.fragment_history_wenquan_new);
        //注册事件
        EventBus.getDefault().register(fragment_current_wenquan);
        EventBus.getDefault().register(fragment_history_wenquan);

        //绑定UI
        ButterKnife.inject(this, inflate);

        // The DAO needs the activity, and the state check after it writes to container and nodata,
        // so it has to follow ButterKnife.inject.
        userInfoDao = new UserInfoDao(getActivity());
        switchLoginStateFromDataBase();


        initToolBar(toolbar, false, "问卷", "", null);

        return inflate;
    }

    /**
     * Clears the bound views, then looks up the child fragments again instead of using the stored
     * fields. It unregisters them from EventBus and removes them through the activity's support
     * fragment manager, so a later onCreateView can find them by id afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        Fragment currentFragment = getFragmentManager().findFragmentById(R.id.fragment_current_wenquan);
        Fragment historyFragment = getFragmentManager().findFragmentById(R.id.fragment_history_wenquan_new);

        EventBus.getDefault().unregister(currentFragment);
        EventBus.getDefault().unregister(historyFragment);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

        ft.remove(currentFragment);
        ft.remove(historyFragment);
        // The commit is asynchronous, so both removals happen on a later main-thread pass, not
        // before onDestroyView returns. When the main screen closes this runs after its state is
        // saved, where a plain commit() would throw.
        ft.commitAllowingStateLoss();

    }

    /**
     * Both BaseFragment callbacks are empty, so any result or error passed in here is ignored.
     */
    @Override
    public void success(Object object, String url) {

    }

    @Override
    public void failed(String error) {

    }

    /**
     * Tapping the history tab, for example, gives it the light right-hand shape and white text.
     * The survey tab gets the dark left-hand shape and red text. The history panel is shown and
     * the survey panel is gone. Then the history fragment's notifyData runs if it was found. The
     * survey tab mirrors this for the other side.
     */
    @OnClick({R.id.wenquan_click, R.id.history_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wenquan_click:
                wenquanClick.setBackgroundResource(R.drawable.shape_left_light);
                historyClick.setBackgroundResource(R.drawable.shape_right_dark);
                wenquanFragmentLl.setVisibility(View.VISIBLE);
                historyFragmentLl.setVisibility(View.GONE);
                wenquanClick.setTextColor(Color.parseColor("#ffffff"));
                historyClick.setTextColor(Color.parseColor("#d74e4e"));
                if (fragment_current_wenquan != null) {
                    fragment_current_wenquan.notifyData();
                }
                break;
            case R.id.history_click:
                wenquanClick.setBackgroundResource(R.drawable.shape_left_dark);
                historyClick.setBackgroundResource(R.drawable.shape_right_light);
                wenquanFragmentLl.setVisibility(View.GONE);
                historyFragmentLl.setVisibility(View.VISIBLE);
                historyClick.setTextColor(Color.parseColor("#ffffff"));
                wenquanClick.setTextColor(Color.parseColor("#d74e4e"));

                if (fragment_history_wenquan != null) {
                    fragment_history_wenquan.notifyData();
                }

                break;

        }
    }

    /**
     * 该方法是用来接收异步事件
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Views are null-checked because ButterKnife.reset leaves them null outside a bound view.
        // A getIsLogin of 1 shows the content container; any other value shows the no-data panel.
        Log.e("消息接受", "我的fragment接收到消息");
        this.event = event;
        if (event.getIsLogin() == 1) {
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
            if (nodata != null) {
                nodata.setVisibility(View.GONE);
            }
        } else {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            if (nodata != null) {
                nodata.setVisibility(View.VISIBLE);
            }
        }

    }



    /**
     * 从数据库获取数据并根据其 改变状态
     */
    private void switchLoginStateFromDataBase() {
        // Only the first row of listAll decides the state: login 1 shows the container, other
        // values show the no-data panel. A null or empty list counts as logged out. Without a DAO
        // nothing changes.
        if (userInfoDao != null) {
            List<UserInfo> list = userInfoDao.listAll();
            if (list != null && list.size() > 0) {
                UserInfo userInfo = list.get(0);
                if (userInfo.getLogin() == 1) {
                    container.setVisibility(View.VISIBLE);
                    nodata.setVisibility(View.GONE);
                } else {
                    nodata.setVisibility(View.VISIBLE);
                    container.setVisibility(View.GONE);
                }
            } else {
                nodata.setVisibility(View.VISIBLE);
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 从用户登录信息 改变状态
     */
    private void switchLoginStateFromEvent(LoginEvent event) {
        // A null event changes nothing. Unlike onMessageEvent, this writes to the views without
        // null checks, so they must be bound.
        if (event != null) {
            if (event.getIsLogin() == 1) {
                container.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
            } else {
                nodata.setVisibility(View.VISIBLE);
                container.setVisibility(View.GONE);
            }
        }
    }

}
