/*
 * Builds the profile screen. When the first stored user row is marked logged in, it shows that
 * user's avatar and phone-based name and the logout control; otherwise it shows a logged-out
 * state. It also routes menu taps to other activities. isLogin is read from the database when the
 * view is built, then updated by LoginEvent posts, the logout dialog and unLoginShow. Account-only
 * items open LoginActivity instead while isLogin is not 1. Logging out clears the stored user and
 * question cache, posts a LoginEvent with isLogin 0 so other subscribers can react, and then marks
 * any remaining user row as logged out.
 */
package com.callanex.palmsurvey.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.eventbus.event.HeadEvent;
import com.callanex.palmsurvey.eventbus.event.LoginEvent;
import com.callanex.palmsurvey.model.dao.QuestionCacheInfoDao;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.LoginResponse;
import com.callanex.palmsurvey.ui.BaseFragment;
import com.callanex.palmsurvey.ui.activity.CommonQuestionActivity;
import com.callanex.palmsurvey.ui.activity.DuiHuanMessageActivity;
import com.callanex.palmsurvey.ui.activity.FanKuiActivity;
import com.callanex.palmsurvey.ui.activity.Inviting_FriendsActivity;
import com.callanex.palmsurvey.ui.activity.LoginActivity;
import com.callanex.palmsurvey.ui.activity.PersionMessageActivity;
import com.callanex.palmsurvey.ui.activity.Personal_CenterActivity;
import com.callanex.palmsurvey.ui.activity.SettingActivity;
import com.callanex.palmsurvey.utils.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {
    @InjectView(R.id.yaoqing_haoyou)
    LinearLayout yaoqing_haoyou;
    @InjectView(R.id.personal_center_rly)
    RelativeLayout personal_center_rly;
    @InjectView(R.id.setting_ly)
    LinearLayout setting_ly;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.touxiang_image)
    CircleImageView touxiangImage;
    @InjectView(R.id.wenti)
    ImageView wenti;
    @InjectView(R.id.fankui)
    ImageView fankui;
    @InjectView(R.id.username)
    TextView username;
    @InjectView(R.id.exist_ll)
    TextView exist_ll;
    private QuestionCacheInfoDao questionCacheInfoDao = null;
    private UserInfoDao userInfoDao = null;
    /**
     * 1 means logged in. 0 and -1 are both handled as logged out, and -1 is also the value before
     * anything is read.
     */
    private int isLogin = -1;
    /**
     * Static, so the last LoginEvent is shared by every instance of this fragment and outlives any
     * one of them.
     */
    private static LoginEvent event = null;
    private String phone = null;
    private String passwordNormal;
    private String avatarURL = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; fields are injected before any of them is used below.
        View v = View.inflate(getActivity(), R.layout.my_fragment, null);
        ButterKnife.inject(this, v);
        initToolBar(toolbar, false, "我的", "", null);
        userInfoDao = new UserInfoDao(getActivity());
        questionCacheInfoDao = new QuestionCacheInfoDao(getActivity());
        if (userInfoDao != null) {
            List<UserInfo> userInfoList = userInfoDao.listAll();
            if (userInfoList != null && userInfoList.size() > 0) {
                // Only the first stored row is read. With no rows, isLogin stays -1 and the
                // logged-out view is shown.
                UserInfo userInfo = userInfoList.get(0);
                isLogin = userInfo.getLogin();
                phone = userInfo.getPhone();
                avatarURL = userInfo.getAvatarURL();
                passwordNormal = userInfo.getPasswordNormal();
            }
        }
        if (isLogin == 1) {
            loginShow(isLogin, avatarURL, phone);
        } else if (isLogin == 0 || isLogin == -1) {
            unLoginShow();
        }
        return v;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HeadEvent event) {
        Log.e("消息接受", "我的fragment接收到消息");
        if (event != null) {
            String headUrl = event.getHeadUrl();
            // An empty URL is ignored. touxiangImage is null after onDestroyView, so the check
            // keeps the load away from a released view.
            if (!TextUtils.isEmpty(headUrl)) {
                if (touxiangImage != null)
                    Picasso.with(getActivity()).load(headUrl).placeholder(R.mipmap.deful_touxiang).error(R.mipmap.deful_touxiang).into(touxiangImage);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        Log.e("消息接受", "我的fragment接收到消息");
        // Assigns the static field, so the event is visible to all instances.
        this.event = event;
        // The event is dereferenced without a null check.
        if (event.getIsLogin() == 1) {
            isLogin = 1;
            if (userInfoDao != null) {
                // Avatar and phone come from the first stored user row, not from the event; with
                // no row, isLogin is set to 1 but the views are left unchanged.
                List<UserInfo> userInfos = userInfoDao.listAll();
                if (userInfos != null && userInfos.size() > 0) {
                    UserInfo userInfo = userInfos.get(0);
                    String avatarURL = userInfo.getAvatarURL();
                    String openId = userInfo.getOpenId();
                    String typeId = userInfo.getTypeId();
                    String phone = userInfo.getPhone();
                    Log.e("使用三方登录信息", avatarURL + "---" + openId + "---" + typeId);
                    loginShow(event.getIsLogin(), avatarURL, phone);
                }
            }

        } else {
            // unLoginShow also resets isLogin to -1.
            unLoginShow();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.personal_center_rly, R.id.ziliao, R.id.duihuan, R.id.yaoqing_haoyou, R.id.setting_ly, R.id.question_ll, R.id.fankui_ll, R.id.exist_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_center_rly:
                // This same check is used by the four account-only items: logged in opens the
                // target screen, and isLogin 0 or -1 opens LoginActivity with isFinishLogin set to
                // 1.
                if (isLogin == 1) {
                    Intent intent = new Intent(getActivity(), Personal_CenterActivity.class);
                    startActivity(intent);
                } else if (isLogin == 0 || isLogin == -1) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("isFinishLogin", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ziliao:
                if (isLogin == 1) {
                    Intent intent = new Intent(getActivity(), PersionMessageActivity.class);
                    startActivity(intent);
                } else if (isLogin == 0 || isLogin == -1) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("isFinishLogin", 1);
                    startActivity(intent);
                }
                break;
            case R.id.duihuan:
                if (isLogin == 1) {
                    Intent intent = new Intent(getActivity(), DuiHuanMessageActivity.class);
                    startActivity(intent);
                } else if (isLogin == 0 || isLogin == -1) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("isFinishLogin", 1);
                    startActivity(intent);
                }
                break;
            case R.id.yaoqing_haoyou:
                if (isLogin == 1) {
                    Intent intent = new Intent(getActivity(), Inviting_FriendsActivity.class);
                    startActivity(intent);
                } else if (isLogin == 0 || isLogin == -1) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("isFinishLogin", 1);
                    startActivity(intent);
                }
                break;
            // Settings, common questions and feedback open whatever the login state.
            case R.id.setting_ly:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);

                break;

            case R.id.question_ll:
                startActivity(new Intent(getActivity(), CommonQuestionActivity.class));
                break;

            case R.id.fankui_ll:
                startActivity(new Intent(getActivity(), FanKuiActivity.class));
                break;


            case R.id.exist_ll:
                exist();
                break;
        }

    }

    @Override
    public void success(Object response, String url) {
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/user/login":
                // Converts the untyped reply to LoginResponse with a JSON round trip through Gson.
                LoginResponse loginResponse = new Gson().fromJson(new Gson().toJson(response), LoginResponse.class);
                if (loginResponse != null) {
                    // Stores an event only when none is held yet; the event is not posted from
                    // here.
                    if (event == null) {
                        event = new LoginEvent();
                        event.setIsLogin(1);
                        event.setLoginResponse(loginResponse);
                    }
                }
                break;
            case "https://www.palmsurvey.example/api/v1/user/thirdlogin":    //三方登录

                break;

        }

    }

    @Override
    public void failed(String msg) {
    }

    protected void exist() {
        // Shows a confirm dialog. Cancel only dismisses it, and confirm runs the logout sequence.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("退出?");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Updates the views first; after that, the stored user and question cache are
                // removed.
                isLogin = -1;
                unLoginShow();
                if (userInfoDao != null)
                    userInfoDao.deleteUserInfo();
                if (questionCacheInfoDao != null)
                    questionCacheInfoDao.deleteQuestionCacheInfo();

                // Posts isLogin 0 so LoginEvent subscribers switch to their logged-out state.
                LoginEvent event = new LoginEvent();
                event.setIsLogin(0);
                EventBus.getDefault().post(event);

                // Runs after deleteUserInfo, so it only changes a user row that is still stored.
                updateDataBase();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * Sets login to 0 on the first stored user row and writes it back; it does nothing when no row
     * exists.
     */
    private void updateDataBase() {
        if (userInfoDao != null) {
            List<UserInfo> userInfoList = userInfoDao.listAll();
            if (userInfoList != null && userInfoList.size() > 0) {
                UserInfo userInfo = userInfoList.get(0);
                userInfo.setLogin(0);
                userInfoDao.updateUserInfo(userInfo);
            }
        }
    }

    /**
     * The logout control is shown only when isLogin is 1. An empty avatar URL leaves the current
     * image in place. The name is "用户" plus the phone, so phone 123 shows 用户123 and a null phone
     * shows 用户null.
     */
    public void loginShow(int isLogin, String headImage, String phone) {
        if (isLogin == 1) {
            if (exist_ll != null)
                exist_ll.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(headImage)) {
            Picasso.with(getActivity()).load(headImage).placeholder(R.mipmap.deful_touxiang).error(R.mipmap.deful_touxiang).into(touxiangImage);
        }
        username.setText("用户" + phone);
    }

    public void unLoginShow() {

        // Resetting to -1 makes later taps on account-only items open LoginActivity.
        isLogin = -1;
        if (exist_ll != null)
            exist_ll.setVisibility(View.GONE);
        // Restores the default avatar and the logged-out label.
        touxiangImage.setImageResource(R.mipmap.deful_touxiang);
        username.setText("未登录");
    }
}
