/*
 * Offers three choices: login, registration, or entering the main screen. Each choice starts an
 * activity, and entering the main screen also rewrites the stored user as logged out, using the
 * DAO created in onCreate.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.callanex.palmsurvey.MainActivity;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.RegisterActivity;

/**
 * 开屏页的最后一页
 */
public class Fragment4 extends Fragment {

    private View inflateView;
    @InjectView(R.id.go_login)
    ImageView go_login;
    @InjectView(R.id.go_regist)
    ImageView go_regist;
    @InjectView(R.id.go_main)
    LinearLayout go_main;
    private UserInfoDao userInfoDao = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAO is made here, before any click handler can use it.
        userInfoDao=new UserInfoDao(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On API 19 and above, the host activity's window gets translucent status and navigation
        // bars so the layout draws behind them. Nothing here clears those flags again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {            //4.4
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        inflateView = inflater.inflate(R.layout.loding_four, null);
        ButterKnife.inject(this, inflateView);
        return inflateView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @OnClick(R.id.go_login)
    void getgo_login() {//登录
        // Only opens the login screen and leaves the stored user untouched.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        Log.e("======", "getgo_login");

    }

    @OnClick(R.id.go_regist)
    void getgo_regist() {//注册
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        startActivity(intent);
        Log.e("======", "getgo_regist");

    }

    @OnClick(R.id.go_main)
    void getgo_main() {//加载主页面
        /**
         * 修改用户为未登录状态，清空登录信息
         */
        Log.e("======", "gomain");
        // MainActivity is started before the stored user is replaced.
        Intent intent=new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        if (userInfoDao != null) {
            // A new UserInfo with login 0 is stored after deleteUserInfo. When it is the first
            // row, the order history fragment's login check finds the user logged out and loads
            // nothing.
            userInfoDao.deleteUserInfo();
            UserInfo userInfo = new UserInfo();
            userInfo.setLogin(0);
            userInfoDao.addUserInfo(userInfo);
        }


    }
}
