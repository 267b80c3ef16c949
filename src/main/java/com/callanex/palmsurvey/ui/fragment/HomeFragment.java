/*
 * Home screen fragment that shows one of two panels: a logged-in panel (balance, sign-in button,
 * survey count badge, notice dot, invite and share entries) or a logged-out panel (nine counter
 * buttons and an auto-scrolling exchange list). The login state comes from the first UserInfoDao
 * row, read at view creation, on each resume, or when a LoginEvent arrives. Each path toggles the
 * panels and sends requests through the inherited homeFragmentPresent. Replies come back to
 * success(o, url), which picks a branch by endpoint url, re-parses o with Gson and updates the
 * views. Taps arrive in onClick, and accountId, isLoginType and scrollTimer carry state between
 * these paths.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.callanex.palmsurvey.MainActivity;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.eventbus.event.LoginEvent;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.DuiHuanPeopleResponse;
import com.callanex.palmsurvey.model.net.DuiHuanRecord;
import com.callanex.palmsurvey.model.net.GetHomeMessageResponse;
import com.callanex.palmsurvey.model.net.GongGaoResponse;
import com.callanex.palmsurvey.model.net.JifenEvent;
import com.callanex.palmsurvey.model.net.ProvinceResopnse;
import com.callanex.palmsurvey.ui.BaseFragment;
import com.callanex.palmsurvey.ui.activity.GongGaoActivity;
import com.callanex.palmsurvey.ui.activity.Inviting_FriendsActivity;
import com.callanex.palmsurvey.ui.activity.JiFeng_List_Activity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.PersionMessageActivity;
import com.callanex.palmsurvey.ui.interfaces.RightButtonClickListen;
import com.callanex.palmsurvey.utils.CommonUtils;
import com.callanex.palmsurvey.utils.CustomToast;
import com.callanex.palmsurvey.utils.ShareUtils;
import com.callanex.palmsurvey.utils.TimeTaskScroll;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.login)
    LinearLayout login;
    @InjectView(R.id.one)
    Button one;
    @InjectView(R.id.two)
    Button two;
    @InjectView(R.id.three)
    Button three;
    @InjectView(R.id.four)
    Button four;
    @InjectView(R.id.five)
    Button five;
    @InjectView(R.id.six)
    Button six;
    @InjectView(R.id.seven)
    Button seven;
    @InjectView(R.id.eight)
    Button eight;
    @InjectView(R.id.nine)
    Button nine;
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.no_login)
    LinearLayout noLogin;
    @InjectView(R.id.dot)
    ImageView dot;
    @InjectView(R.id.gonggao_icon)
    FrameLayout gonggaoIcon;

    private int isLogin = -1;
    /**
     * Account id of the first stored user, read by switchLoginStateFromDataBase even when that
     * user's login flag is not 1. When no user is stored it keeps its earlier value. The sign
     * request, the close-tips request and the post-sign refresh all use it.
     */
    private String accountId = null;
    private UserInfoDao userInfoDao;
    @InjectView(R.id.sign)
    Button sign;
    @InjectView(R.id.banlance)
    @Optional
    TextView banlance;
    @InjectView(R.id.complete_messsage_ll)
    RelativeLayout completeMesssageLl;
    @InjectView(R.id.inviting_friends)
    LinearLayout invitingFriends;
    @InjectView(R.id.share)
    LinearLayout share;
    @InjectView(R.id.wenquan_ll)
    LinearLayout wenquanLl;
    /**
     * Last parsed exchange-list reply. Its data is handed to the scroll task.
     */
    DuiHuanRecord duiHuanRecord;
    int i;
    @InjectView(R.id.wenquan_number)
    Button wenquanNumber;

    /**
     * Notice count from the last getnewscnt reply, or -1 before one arrives.
     */
    private int records = -1;
    /**
     * Gate for the sign and survey taps: true sends the request or switches tabs, false opens
     * LoginActivity. Every branch that shows the logged-out panel sets it to false.
     */
    private boolean isLoginType = true;
    @InjectView(R.id.container_home)
    LinearLayout containerHome;
    /**
     * Root view of the layout. It is also passed to ShareUtils.share.
     */
    private View inflate;
    /**
     * A gethome reply that holds -1 here leaves the stored user's question id as it was.
     */
    private int questionID = -1;
    /** Scrolls the exchange list; stopped with the view. */
    private Timer scrollTimer;
    private String questionTitle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // View.inflate is called with a null parent, so the container argument and its layout
        // params play no part.
        inflate = View.inflate(getActivity(), R.layout.no_login_main, null);
        // This must come before the state check, which reads the injected views. A missing id
        // throws here.
        ButterKnife.inject(this, inflate);
        // Created before the check because switchLoginStateFromDataBase does nothing when
        // userInfoDao is null.
        userInfoDao = new UserInfoDao(getActivity());
        /**
         * 从数据库检查用户是否登录
         */
        switchLoginStateFromDataBase();
        // The reply is handled in success under the getprovincelist case.
        homeFragmentPresent.getProvinceList();
        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeating the view-creation steps lets a login or logout done in another activity show
        // on return. On first display this runs right after onCreateView, so the state check and
        // the province request run twice.
        userInfoDao = new UserInfoDao(getActivity());
        switchLoginStateFromDataBase();
        homeFragmentPresent.getProvinceList();
    }

    /**
     * 从数据库检查是否登录,以此判定用户登录状态
     */
    private void switchLoginStateFromDataBase() {

        // Only the first row of listAll is treated as the current user. Login flag 1 with a
        // non-empty account id shows the logged-in panel and requests home data and the notice
        // count. Flag 1 with an empty id only sets the flags and changes no views. Any other flag,
        // or no rows at all, shows the logged-out panel and requests the exchange totals and list.
        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                //获取已经登录的用户信息
                UserInfo userInfo = userInfos.get(0);
                accountId = userInfo.getAccountID();
                int loginState = userInfo.getLogin();
                if (loginState == 1) {//用户已经登录
                    isLogin = loginState;
                    isLoginType =true;
                    if (!TextUtils.isEmpty(accountId)) {
                        homeFragmentPresent.getHome(accountId);
                        homeFragmentPresent.getNewscnt();
                        toolbarSubtitle.setVisibility(View.GONE);
                        gonggaoIcon.setVisibility(View.VISIBLE);
                        login.setVisibility(View.VISIBLE);
                        noLogin.setVisibility(View.GONE);
                        invitingFriends.setVisibility(View.VISIBLE);
                        share.setVisibility(View.VISIBLE);
                        // Passes an empty fourth argument where the logged-out branches pass a
                        // login label. The right-button callback only shows a toast.
                        initToolBar(toolbar, false, "掌上调查", "", new RightButtonClickListen() {
                            @Override
                            public void click() {
                                Toast.makeText(getActivity(), "点击了公告", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // The notice icon's listener is set only on this branch and opens
                        // GongGaoActivity directly. The injector does not bind gonggao_icon to
                        // onClick.
                        gonggaoIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), GongGaoActivity.class));
                            }
                        });
                    }
                } else {
                    // Resets the sign button to its active look. A tap then goes to LoginActivity,
                    // because isLoginType becomes false on the next line.
                    sign.setText("签到送积分");
                    sign.setBackgroundResource(R.mipmap.bttom_yuanjiao);
                    sign.setClickable(true);
                    isLoginType=false;
                    toolbarSubtitle.setVisibility(View.VISIBLE);
                    gonggaoIcon.setVisibility(View.GONE);
                    login.setVisibility(View.GONE);
                    noLogin.setVisibility(View.VISIBLE);
                    invitingFriends.setVisibility(View.INVISIBLE);
                    share.setVisibility(View.INVISIBLE);
                    completeMesssageLl.setVisibility(View.GONE);
                    wenquanNumber.setVisibility(View.GONE);
                    completeMesssageLl.setVisibility(View.GONE);
                    invitingFriends.setVisibility(View.INVISIBLE);
                    share.setVisibility(View.INVISIBLE);
                    // The toolbar button opens LoginActivity with isFinishLogin set to 1. The sign
                    // and survey taps open it with no extra.
                    initToolBar(toolbar, false, "掌上调查", "登录", new RightButtonClickListen() {
                        @Override
                        public void click() {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("isFinishLogin", 1);
                            startActivity(intent);
                        }
                    });
                    // Data for the logged-out panel: the totals reply fills the nine counter
                    // buttons, and the list reply starts the scroll timer.
                    homeFragmentPresent.getOrdertotal();
                    homeFragmentPresent.getOrderlist();
                }
            } else {
                // No stored user: the same logged-out panel as the branch above, except the sign
                // button's text, background and clickability are left as they were.
                isLoginType=false;
                toolbarSubtitle.setVisibility(View.VISIBLE);
                gonggaoIcon.setVisibility(View.GONE);
                login.setVisibility(View.GONE);
                noLogin.setVisibility(View.VISIBLE);
                invitingFriends.setVisibility(View.INVISIBLE);
                share.setVisibility(View.INVISIBLE);
                completeMesssageLl.setVisibility(View.GONE);
                wenquanNumber.setVisibility(View.GONE);
                completeMesssageLl.setVisibility(View.GONE);
                invitingFriends.setVisibility(View.INVISIBLE);
                share.setVisibility(View.INVISIBLE);
                initToolBar(toolbar, false, "掌上调查", "登录", new RightButtonClickListen() {
                    @Override
                    public void click() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("isFinishLogin", 1);
                        startActivity(intent);
                    }
                });
                homeFragmentPresent.getOrdertotal();
                homeFragmentPresent.getOrderlist();
            }
        }
    }

    /**
     * @param loginEvent 由登录事件触发,进行登录状态切换
     */
    private void switchLoginStateFromEvent(LoginEvent loginEvent) {
        // The accountId field is not updated here, so sign and close-tips keep the id last read by
        // the database path. The notice icon's click listener is also not set on this path.
        if (loginEvent != null) {
            // With flag 1 but no stored row, only isLoginType and isLogin change and the views
            // keep their previous panel.
            if (loginEvent.getIsLogin() == 1) {
                isLoginType =true;
                isLogin = loginEvent.getIsLogin();
                String accountID = null;
                String openId = null;
                String type = null;
                if (userInfoDao != null) {
                    List<UserInfo> userInfos = userInfoDao.listAll();
                    if (userInfos != null && userInfos.size() > 0) {
                        UserInfo userInfo = userInfos.get(0);
                        if (userInfo != null) {
                            accountID = userInfo.getAccountID();
                            openId = userInfo.getOpenId();
                            type = userInfo.getTypeId();

                            homeFragmentPresent.getHome(accountID);
                            homeFragmentPresent.getNewscnt();
                            toolbarSubtitle.setVisibility(View.GONE);
                            gonggaoIcon.setVisibility(View.VISIBLE);
                            login.setVisibility(View.VISIBLE);
                            noLogin.setVisibility(View.GONE);
                            invitingFriends.setVisibility(View.VISIBLE);
                            share.setVisibility(View.VISIBLE);
                            initToolBar(toolbar, false, "掌上调查", "", new RightButtonClickListen() {
                                @Override
                                public void click() {
                                    Toast.makeText(getActivity(), "点击了公告", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }
                }
            }else {
                // Same logged-out setup as the database path's branch for a flag other than 1,
                // including the login toolbar button and the exchange requests.
                sign.setText("签到送积分");
                sign.setBackgroundResource(R.mipmap.bttom_yuanjiao);
                sign.setClickable(true);
                isLoginType=false;
                toolbarSubtitle.setVisibility(View.VISIBLE);
                gonggaoIcon.setVisibility(View.GONE);
                login.setVisibility(View.GONE);
                noLogin.setVisibility(View.VISIBLE);
                invitingFriends.setVisibility(View.INVISIBLE);
                share.setVisibility(View.INVISIBLE);
                completeMesssageLl.setVisibility(View.GONE);
                wenquanNumber.setVisibility(View.GONE);
                completeMesssageLl.setVisibility(View.GONE);
                invitingFriends.setVisibility(View.INVISIBLE);
                share.setVisibility(View.INVISIBLE);
                initToolBar(toolbar, false, "掌上调查", "登录", new RightButtonClickListen() {
                    @Override
                    public void click() {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        intent.putExtra("isFinishLogin", 1);
                        startActivity(intent);
                    }
                });
                homeFragmentPresent.getOrdertotal();
                homeFragmentPresent.getOrderlist();
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer.cancel stops any further runs of the scroll task before reset clears listview. A
        // run already in progress is allowed to finish.
        if (scrollTimer != null) scrollTimer.cancel();
        ButterKnife.reset(this);
        // Releases the share API's hold on this activity.
        UMShareAPI.get(getActivity()).release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * EventBus calls this on the main thread, which the view changes in switchLoginStateFromEvent
     * require. A null event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {

        Log.e("消息接受", "首页fragment接收到消息");
        switchLoginStateFromEvent(event);
    }

    /**
     * A points change refreshes only the home data, for the first stored user with a non-empty
     * account id. The user's login flag is not checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JifenEvent event) {

        Log.e("消息接受", "首页fragment接收到消息");
        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                //获取已经登录的用户信息
                UserInfo userInfo = userInfos.get(0);
                if (userInfo != null) {
                    String accountID = userInfo.getAccountID();
                    if (!TextUtils.isEmpty(accountID)) {
                        homeFragmentPresent.getHome(accountID);
                    }
                }
            }
        }
    }

    /**
     * Called when the fragment is shown or hidden. On becoming visible it refreshes home data the
     * same way as the points event, also without checking the login flag.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (userInfoDao != null) {
                List<UserInfo> userInfos = userInfoDao.listAll();
                if (userInfos != null && userInfos.size() > 0) {
                    //获取已经登录的用户信息
                    UserInfo userInfo = userInfos.get(0);
                    if (userInfo != null) {
                        String accountID = userInfo.getAccountID();
                        if (!TextUtils.isEmpty(accountID)) {
                            homeFragmentPresent.getHome(accountID);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void success(Object o, String url) {
        // o is turned back into JSON with Gson and parsed into each endpoint's response class, so
        // any object shape that serializes to matching JSON works. A url with no case is ignored.
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/user/sign": {
                // The button is marked signed and disabled at once, then home data is fetched
                // again so the balance shows the reward. That later gethome reply sets the button
                // again from its enabled value.
                sign.setText("已签到");
                sign.setBackgroundResource(R.mipmap.bttom_yuanjiao_gray);
                sign.setClickable(false);
                CustomToast.makeText(getActivity(), "签到成功");
                if (!TextUtils.isEmpty(accountId)) {//如果登录了,更新用户账号账号信息
                    homeFragmentPresent.getHome(accountId);
                }
            }
            break;
            case "https://www.palmsurvey.example/api/v1/user/gethome": {
                Gson gson = new Gson();
                GetHomeMessageResponse getHomeMessageResponse = gson.fromJson(gson.toJson(o), GetHomeMessageResponse.class);
                if (getHomeMessageResponse != null) {
                    questionID = getHomeMessageResponse.getData().getQuestionID();
                    questionTitle = getHomeMessageResponse.getData().getQuestionTitle();
                    // Writes the question id and title into the first stored user and saves it
                    // with updateUserInfo. An id of -1 or an empty title leaves that stored value
                    // unchanged.
                    if (userInfoDao != null) {
                        List<UserInfo> userInfos = userInfoDao.listAll();
                        if (userInfos != null && userInfos.size() > 0) {
                            //获取已经登录的用户信息
                            UserInfo userInfo = userInfos.get(0);
                            if (userInfo != null) {
                                if (questionID!=-1){
                                    userInfo.setQuestionID(questionID);
                                }

                                if (!TextUtils.isEmpty(questionTitle)) {
                                    userInfo.setQuestionTitle(questionTitle);
                                }
                                userInfoDao.updateUserInfo(userInfo);
                            }
                        }
                    }

                    int balance = getHomeMessageResponse.getData().getBalance();

                    int enabled = getHomeMessageResponse.getData().getEnabled();
                    // A non-zero enabled value means sign-in is still open: for example, 1 gives
                    // the active button and 0 gives the grey, unclickable signed state.
                    if (enabled != 0) {
                        sign.setText("签到送积分");
                        sign.setBackgroundResource(R.mipmap.bttom_yuanjiao);
                        sign.setClickable(true);

                    } else {
                        sign.setText("已签到");
                        sign.setBackgroundResource(R.mipmap.bttom_yuanjiao_gray);
                        sign.setClickable(false);

                    }
                    // Appending "" turns the int into text. setText(int) would instead look the
                    // number up as a string resource id.
                    banlance.setText(balance + "");
                    if (getHomeMessageResponse.getData().getIsDisplay() == 1) {//显示完善信息提示
                        completeMesssageLl.setVisibility(View.VISIBLE);
                    } else {
                        completeMesssageLl.setVisibility(View.GONE);
                    }

                    // The badge is made visible first and hidden again only for a count of 0. A
                    // count of 3 shows "3", and 0 hides it.
                    wenquanNumber.setVisibility(View.VISIBLE);
                    if (getHomeMessageResponse.getData().getSurveyCnt() == 0) {
                        wenquanNumber.setVisibility(View.GONE);
                    } else {
                        wenquanNumber.setText(getHomeMessageResponse.getData().getSurveyCnt() + "");

                    }
                }
            }
            break;
            case "https://www.palmsurvey.example/api/v1/user/closetips": {//关闭完善信息提示
                // The server confirmed closing the complete-info prompt. It stays hidden until a
                // gethome reply with isDisplay 1 shows it again.
                completeMesssageLl.setVisibility(View.GONE);
            }
            break;
            case "https://www.palmsurvey.example/api/v1/gifts/getordertotal": {
                Gson gson = new Gson();
                DuiHuanPeopleResponse duihuanPeople = gson.fromJson(gson.toJson(o), DuiHuanPeopleResponse.class);
                if (duihuanPeople != null) {
                    List<DuiHuanPeopleResponse.DataBean> data = duihuanPeople.getData();
                    // Only the first entry is used. Its N1 to N9 values go to buttons one to nine
                    // in that order.
                    if (data != null && data.size() > 0) {
                        DuiHuanPeopleResponse.DataBean dataBean = data.get(0);
                        if (dataBean != null) {
                            one.setText(dataBean.getN1() + "");
                            two.setText(dataBean.getN2() + "");
                            three.setText(dataBean.getN3() + "");
                            four.setText(dataBean.getN4() + "");
                            five.setText(dataBean.getN5() + "");
                            six.setText(dataBean.getN6() + "");
                            seven.setText(dataBean.getN7() + "");
                            eight.setText(dataBean.getN8() + "");
                            nine.setText(dataBean.getN9() + "");
                        }
                    }
                }

            }
            break;
            case "https://www.palmsurvey.example/api/v1/gifts/getorderlist": {
                Gson gson = new Gson();
                // Kept in the field as well as passed to the scroll task.
                duiHuanRecord = gson.fromJson(gson.toJson(o), DuiHuanRecord.class);
                if (duiHuanRecord != null) {
                    // A new Timer runs TimeTaskScroll every 20 ms after a 20 ms delay, on the
                    // Timer's own thread. It takes the place of the last reply's Timer.
                    if (scrollTimer != null) scrollTimer.cancel();
                    scrollTimer = new Timer();
                    scrollTimer.schedule(new TimeTaskScroll(getActivity(), listview, duiHuanRecord.getData()), 20, 20);

                }
            }
            break;
            case "https://www.palmsurvey.example/api/v1/news/getnewscnt": {
                Gson gson = new Gson();
                GongGaoResponse gongGaoRespone = gson.fromJson(gson.toJson(o), GongGaoResponse.class);
                if (gongGaoRespone != null) {
                    // Compares the server's count with the int saved under gonggao_num in the temp
                    // preferences. Any difference shows the dot, including the -1 default when
                    // nothing is saved: for example, records 5 with 5 saved hides the dot, and 5
                    // with 4 saved shows it.
                    records = gongGaoRespone.getRecords();
                    SharedPreferences temp = getActivity().getSharedPreferences("temp", Context.MODE_PRIVATE);
                    int gonggao_num = temp.getInt("gonggao_num", -1);
                    if (records != gonggao_num) {
                        dot.setVisibility(View.VISIBLE);
                    } else {
                        dot.setVisibility(View.GONE);
                    }
                }

            }
            break;
            case "https://www.palmsurvey.example/api/v1/user/getprovincelist": {
                Gson gson = new Gson();
                ProvinceResopnse response = gson.fromJson(gson.toJson(o), ProvinceResopnse.class);
            }
            break;
        }
    }

    /**
     * Request failures are ignored, so the views keep whatever state they last had.
     */
    @Override
    public void failed(String msg) {
    }

    @OnClick({R.id.banlance, R.id.sign, R.id.complete_messsage_ll, R.id.close_complete, R.id.inviting_friends, R.id.wenquan_ll, R.id.share})
    public void onClick(View view) {
        // Reached through the listeners the injector attaches, and each case picks an action by
        // the clicked view's id.
        switch (view.getId()) {
            case R.id.gonggao_icon://公告
                startActivity(new Intent(getActivity(), GongGaoActivity.class));
                break;
            case R.id.banlance://积分
            {
                startActivity(new Intent(getActivity(), JiFeng_List_Activity.class));
            }
            break;
            case R.id.sign: {
                // Logged in: sends the sign request with accountId and the device IP from
                // CommonUtils. An empty IP only shows a toast and sends nothing. Logged out: opens
                // LoginActivity.
                if (isLoginType) {
                    String ipAddress = CommonUtils.getIPAddress(getActivity());
                    if (!TextUtils.isEmpty(ipAddress)) {
                        homeFragmentPresent.sign(accountId, ipAddress, null);
                    } else {
                        Toast.makeText(getActivity(), "获取IP失败", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            }

            case R.id.complete_messsage_ll:
                // Opens the personal-info screen with request code 100. The result comes back
                // through onActivityResult below.
                if (completeMesssageLl.getVisibility() == View.VISIBLE) {
                    Intent intent = new Intent(getActivity(), PersionMessageActivity.class);
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.close_complete://关闭
            {
                // Sends nothing when no account id has been read. On success the reply hides the
                // prompt in success.
                if (!TextUtils.isEmpty(accountId)) {
                    homeFragmentPresent.closetips(accountId, 0);
                }
            }
            break;

            case R.id.inviting_friends:
                startActivity(new Intent(getActivity(), Inviting_FriendsActivity.class));
                break;

            case R.id.wenquan_ll:
                // getActivity must be a MainActivity, and the fragment at index 1 of its list must
                // be a WenQuanFragment, or the casts throw. changeUi(1) runs before switchContent
                // shows that fragment.
                if (isLoginType) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    List<Fragment> fragments = mainActivity.getFragments();
                    WenQuanFragment fragment = (WenQuanFragment) fragments.get(1);
                    mainActivity.changeUi(1);
                    WenQuanFragment fragment1 = (WenQuanFragment) mainActivity.switchContent(fragment);
                }else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.share: {

                // The invite link is built from the first stored user's phone. With no stored user
                // or an empty phone, shareContent stays null and nothing is shared.
                String shareContent = null;
                if (userInfoDao != null) {
                    List<UserInfo> userInfos = userInfoDao.listAll();
                    if (userInfos != null && userInfos.size() > 0) {
                        //获取已经登录的用户信息
                        UserInfo userInfo = userInfos.get(0);
                        if (userInfo != null) {
                            String accountID = userInfo.getAccountID();
                            String phone = userInfo.getPhone();
                            if (!TextUtils.isEmpty(phone)) {
                                shareContent = "https://www.survey-host.example/APP/Invite.aspx?uid="+phone;

                            }


                        }
                    }
                }
                if (!TextUtils.isEmpty(shareContent)) {
                    ShareUtils.share(inflate, getActivity(), shareContent);
                }
            }
            break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Shows a long toast for each share outcome. onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives every result, including request code 100 from the complete-info
        // screen.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
