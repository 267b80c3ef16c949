/*
 * Switches between two child screens, a DuiHuanProductFragment and a
 * DuiHuanProductHistoryFragment, each shown inside its own LinearLayout and selected by two
 * tab-like TextViews. onCreateView looks up both children by id, registers them with the default
 * EventBus, injects the views and selects the duihuanClick tab. onClick swaps visibility,
 * backgrounds and text colors between the tabs and asks the newly shown child to reload.
 * onDestroyView unregisters both children and removes them in a fragment transaction.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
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

public class DuiHuanFragment extends BaseFragment {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.duihuan_click)
    TextView duihuanClick;
    @InjectView(R.id.history_click)
    TextView historyClick;
    @InjectView(R.id.container)
    FrameLayout container;

    @InjectView(R.id.no_dataa)
    LinearLayout noData;

    @InjectView(R.id.duihuan_fragment_ll)
    LinearLayout duihuanFragmentLl;
    @InjectView(R.id.duihuan_his_fragment_ll)
    LinearLayout duihuanHisFragmentLl;


    /**
     * Looked up in onCreateView and used by onClick, which checks for null before calling it.
     */
    DuiHuanProductFragment fragment_current_duihuan_fragment;
    DuiHuanProductHistoryFragment fragment_history_duihuan_fragment;
    /**
     * Created in onCreateView; switchLoginStateFromDataBase reads the stored login rows through
     * it.
     */
    private UserInfoDao userInfoDao = null;

    private int isLogin = -1;
    private LoginEvent event = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // View.inflate with a null root returns the inflated layout itself, which is both the
        // injection source and the returned view.
        View inflate = View.inflate(getActivity(), R.layout.duihuan_fragment, null);

        // Children are found through getFragmentManager() by their ids. If either lookup returns
        // null, the null checks in onClick skip that child.
        fragment_current_duihuan_fragment = (DuiHuanProductFragment) getFragmentManager().findFragmentById(R.id.fragment_current_duihuan_fragment);
        fragment_history_duihuan_fragment = (DuiHuanProductHistoryFragment) getFragmentManager().findFragmentById(R.id.fragment_history_duihuan_fragment);
        // Paired with unregister in onDestroyView, so the children receive EventBus events only
        // while this view exists.
        EventBus.getDefault().register(fragment_current_duihuan_fragment);
        EventBus.getDefault().register(fragment_history_duihuan_fragment);

        ButterKnife.inject(this, inflate);
        // Uses toolbar, so it must come after ButterKnife.inject.
        initToolBar(toolbar, false, "兑换", "", null);
        userInfoDao = new UserInfoDao(getActivity());
        // Sets the initial tab state, and runs after injection because it styles the injected
        // views.
        switchLoginStateFromDataBase();
        return inflate;
    }

    /**
     * The first stored row's login flag makes no difference, and neither does an empty table; the
     * result is the same. duihuanClick gets the left-light background and white text, historyClick
     * gets the right-dark background and #d74e4e text, and only duihuanFragmentLl is visible.
     * Nothing changes when userInfoDao is null.
     */
    private void switchLoginStateFromDataBase() {
        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo.getLogin() == 1) {

                    duihuanClick.setBackgroundResource(R.drawable.shape_left_light);
                    historyClick.setBackgroundResource(R.drawable.shape_right_dark);
                    duihuanFragmentLl.setVisibility(View.VISIBLE);
                    duihuanHisFragmentLl.setVisibility(View.GONE);

                    duihuanClick.setTextColor(Color.parseColor("#ffffff"));
                    historyClick.setTextColor(Color.parseColor("#d74e4e"));

                } else {

                    duihuanClick.setBackgroundResource(R.drawable.shape_left_light);
                    historyClick.setBackgroundResource(R.drawable.shape_right_dark);
                    duihuanFragmentLl.setVisibility(View.VISIBLE);
                    duihuanHisFragmentLl.setVisibility(View.GONE);

                    duihuanClick.setTextColor(Color.parseColor("#ffffff"));
                    historyClick.setTextColor(Color.parseColor("#d74e4e"));

                }

            } else {

                duihuanClick.setBackgroundResource(R.drawable.shape_left_light);
                historyClick.setBackgroundResource(R.drawable.shape_right_dark);
                duihuanFragmentLl.setVisibility(View.VISIBLE);
                duihuanHisFragmentLl.setVisibility(View.GONE);

                duihuanClick.setTextColor(Color.parseColor("#ffffff"));

                historyClick.setTextColor(Color.parseColor("#d74e4e"));

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Both children are looked up again by id, not read from the fields. Unregistering before
        // removal stops event delivery to fragments that are leaving.
        Fragment fragment_current_duihuan = getFragmentManager().findFragmentById(R.id.fragment_current_duihuan_fragment);
        Fragment fragment_history_duihuan = getFragmentManager().findFragmentById(R.id.fragment_history_duihuan_fragment);
        EventBus.getDefault().unregister(fragment_current_duihuan);
        EventBus.getDefault().unregister(fragment_history_duihuan);
        // The transaction goes through the activity's support fragment manager.
        // commitAllowingStateLoss lets the removal commit even after the activity's state has been
        // saved, where commit would throw.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.remove(fragment_current_duihuan);
        ft.remove(fragment_history_duihuan);
        ft.commitAllowingStateLoss();
    }


    @Override
    public void success(Object o, String url) {

    }

    @Override
    public void failed(String msg) {

    }


    /**
     * Each branch sets both tabs together. The chosen tab gets the light background and white
     * text, the other gets the dark background and #d74e4e text, and only the matching container
     * is visible. For example, tapping historyClick hides duihuanFragmentLl, shows
     * duihuanHisFragmentLl and calls notifyData on the history child.
     */
    @OnClick({R.id.duihuan_click, R.id.history_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.duihuan_click:
                duihuanClick.setBackgroundResource(R.drawable.shape_left_light);
                historyClick.setBackgroundResource(R.drawable.shape_right_dark);
                duihuanFragmentLl.setVisibility(View.VISIBLE);
                duihuanHisFragmentLl.setVisibility(View.GONE);
                duihuanClick.setTextColor(Color.parseColor("#ffffff"));
                historyClick.setTextColor(Color.parseColor("#d74e4e"));
                // The reload is skipped when the lookup in onCreateView found no child.
                if (fragment_current_duihuan_fragment != null) {
                    fragment_current_duihuan_fragment.notifData();
                }
                break;
            case R.id.history_click:
                duihuanClick.setBackgroundResource(R.drawable.shape_left_dark);
                historyClick.setBackgroundResource(R.drawable.shape_right_light);
                duihuanFragmentLl.setVisibility(View.GONE);
                duihuanHisFragmentLl.setVisibility(View.VISIBLE);
                historyClick.setTextColor(Color.parseColor("#ffffff"));
                duihuanClick.setTextColor(Color.parseColor("#d74e4e"));

                if (fragment_history_duihuan_fragment != null) {
                    fragment_history_duihuan_fragment.notifyData();
                }

                break;
        }

    }


}
