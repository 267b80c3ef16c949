/*
 * Drives a phone registration screen: it validates input, asks presenters for a verification code
 * and a registration, and, once registration succeeds, logs in with the same credentials and
 * stores the returned profile locally before opening the main screen. Button clicks arrive in
 * onClick, and server replies come back through success keyed by request URL. The steps therefore
 * run as sendCode, then register, then login, each triggered by a click or by the previous reply.
 * A one-minute countdown disables the resend button between code requests, and onDestroy stops it.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callanex.palmsurvey.MainActivity;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.eventbus.event.LoginEvent;
import com.callanex.palmsurvey.model.dao.QuestionCacheInfoDao;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.LoginResponse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.CustomToast;
import com.callanex.palmsurvey.utils.MD5Util;
import com.callanex.palmsurvey.utils.RegularUtils;
import com.callanex.palmsurvey.utils.SystemUtil;

import java.util.List;

public class RegisterActivity extends BaseActivity {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.phone)
    EditText phone;
    @InjectView(R.id.checkcode)
    EditText checkcode;
    @InjectView(R.id.sendmessage)
    TextView sendmessage;
    @InjectView(R.id.password)
    EditText password;
    @InjectView(R.id.iv_visible)
    ImageView ivVisible;
    @InjectView(R.id.gou)
    ImageView gou;
    @InjectView(R.id.register)
    Button register;//注册

    /**
     * Tracks whether the password is shown as plain text. It starts false, and each iv_visible
     * click flips it after switching the transformation.
     */
    private boolean visiable;
    private UserInfoDao userInfoDao = null;
    private QuestionCacheInfoDao questionCacheInfoDao = null;
    LoginEvent loginEvent;
    LoginResponse loginResponse;
    String loginJson;


    /**
     * Mirrors the selected state of gou and starts true to match gou.setSelected(true) in
     * onCreate. Registration is refused while it is false.
     */
    private boolean checkGou = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce);
        // Injection must run after setContentView and before initToolBar, because toolbar and the
        // other fields stay null until it fills them.
        ButterKnife.inject(this);
        initToolBar(toolbar, "注册", true, "", null);
        // Only the login branch of success uses the two DAOs, and it checks userInfoDao for null
        // before using them.
        userInfoDao = new UserInfoDao(this);
        questionCacheInfoDao = new QuestionCacheInfoDao(this);

        gou.setSelected(true);
        // The xieyi view is not an injected field, so its click opens RegisterProtoloActivity
        // through a listener set here rather than through onClick.
        findViewById(R.id.xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterActivity.this, RegisterProtoloActivity.class));
            }
        });

    }

    private void showSystemParameter() {
        String TAG = "系统参数：";
        Log.e(TAG, "手机厂商：" + SystemUtil.getDeviceBrand());
        Log.e(TAG, "手机型号：" + SystemUtil.getSystemModel());
        Log.e(TAG, "手机当前系统语言：" + SystemUtil.getSystemLanguage());
        Log.e(TAG, "Android系统版本号：" + SystemUtil.getSystemVersion());
        Log.e(TAG, "手机IMEI：" + SystemUtil.getIMEI(getApplicationContext()));
    }


    /**
     * Counts down 60 000 ms in 1 000 ms steps. Each tick shows the whole seconds left by integer
     * division, so 45 300 ms reads 45, and keeps the button disabled until onFinish restores its
     * text and enables it.
     */
    private CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            sendmessage.setText(millisUntilFinished / 1000 + "秒后可重发");
            sendmessage.setEnabled(false);
        }

        @Override
        public void onFinish() {
            sendmessage.setEnabled(true);
            sendmessage.setText("发送验证码");
        }
    };

    /**
     * One handler serves the four ids bound in the view injector. A click from any other view
     * falls through the switch with no effect.
     */
    @OnClick({R.id.sendmessage, R.id.iv_visible, R.id.gou, R.id.register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendmessage:
                // Only an empty trimmed number is rejected here. The second argument to sendCode
                // is passed through unchanged, and the countdown starts only when the code request
                // succeeds.
                String phone_num = phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone_num)) {
                    Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    registerActivityPresenter.sendCode(phone_num, 1);
                }
                break;

            case R.id.iv_visible:
                // With visiable false, the first click swaps in HideReturnsTransformationMethod
                // and reveals the text. The next click restores the password mask.
                if (visiable) {
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                visiable = !visiable;
                break;

            case R.id.gou:
                // Toggles selection on the view and copies the new state into checkGou, so the two
                // agree after every click.
                gou.setSelected(!gou.isSelected());
                checkGou = gou.isSelected();
                break;
            case R.id.register:
                String code = checkcode.getText().toString().trim();
                // Checks run in order and stop at the first failure: phone empty, password empty,
                // password rejected by RegularUtils.isUsername, code empty, agreement not
                // accepted. Only when all of them pass is the request sent.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password.getText().toString())) {
                    Toast.makeText(RegisterActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else if (!RegularUtils.isUsername(password.getText().toString())) {
                    Toast.makeText(this, "请输入6-20位密码,不能以_结尾", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(checkcode.getText().toString())) {
                    Toast.makeText(RegisterActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (checkGou == false) {
                    Toast.makeText(RegisterActivity.this, "请同意协议", Toast.LENGTH_SHORT).show();
                } else {
                    // The password is sent as its MD5 hash from MD5Util, together with the device
                    // IMEI and brand from SystemUtil. The two empty strings and the 0 are passed
                    // as they stand.
                    registerActivityPresenter.register(phone.getText().toString(), MD5Util.getStringMD5(password.getText().toString()), checkcode.getText().toString(), "", "", 0, SystemUtil.getIMEI(getApplicationContext()), SystemUtil.getDeviceBrand());
                }
                break;
        }
    }


    @Override
    public void success(Object response, String url) {
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/user/register"://注册
                CustomToast.makeText(RegisterActivity.this, "注册成功");
                // Registration success immediately logs in with the phone and the same MD5 hash,
                // so success is entered again, this time with the login URL.
                loginActivityPresenter.login(phone.getText().toString(), MD5Util.getStringMD5(password.getText().toString()), null, -1, SystemUtil.getIMEI(getApplicationContext()), SystemUtil.getDeviceBrand());
                break;
            case "https://www.palmsurvey.example/api/v1/code/send"://发送验证码
                CustomToast.makeText(RegisterActivity.this, "验证码发送成功");
                // The timer starts here rather than on the click, so the resend button stays
                // enabled if the code request never reaches this branch.
                timer.start();
                break;
            case "https://www.palmsurvey.example/api/v1/user/login"://登录
                // The response arrives as a plain Object, so it is serialised back to JSON and
                // parsed again to get a typed LoginResponse.
                loginJson = new Gson().toJson(response);
                loginResponse = new Gson().fromJson(loginJson, LoginResponse.class);
                if (userInfoDao != null) {
                    List<UserInfo> userInfos = userInfoDao.listAll();
                    if (userInfos != null && userInfos.size() > 0) {
                        UserInfo userInfo = userInfos.get(0);
                        if (userInfo != null) {
                            String accountID = userInfo.getAccountID();
                            // When the returned account ID is non-empty and differs from the
                            // stored one, the cached questions belong to another account and are
                            // deleted. An empty stored list or matching IDs keep the cache.
                            if (loginResponse != null && !TextUtils.isEmpty(loginResponse.getData().getAccountID()) && !loginResponse.getData().getAccountID().equals(accountID)) {
                                questionCacheInfoDao.deleteQuestionCacheInfo();
                            }
                        }
                    }
                    // All stored user rows are removed before the new one is added, so the table
                    // holds only the account that just logged in.
                    userInfoDao.deleteUserInfo();
                    UserInfo userInfo = new UserInfo();

                    userInfo.setLogin(1);// 是否已经登录标示
                    // For these four fields, empty or null values are stored as empty strings. The
                    // remaining fields are copied as returned.
                    userInfo.setAccountID(TextUtils.isEmpty(loginResponse.getData().getAccountID()) ? "" : loginResponse.getData().getAccountID());
                    userInfo.setPhone(TextUtils.isEmpty(loginResponse.getData().getPhone()) ? "" : loginResponse.getData().getPhone());
                    userInfo.setEmail(TextUtils.isEmpty(loginResponse.getData().getEmail()) ? "" : loginResponse.getData().getEmail());
                    userInfo.setAvatarURL(TextUtils.isEmpty(loginResponse.getData().getAvatarURL()) ? "" : loginResponse.getData().getAvatarURL());
                    // The stored hash is computed from the trimmed password text, while the
                    // requests above hashed the untrimmed text.
                    userInfo.setPasswordMd5(MD5Util.getStringMD5(password.getText().toString().trim()));

                    userInfo.setNickName(loginResponse.getData().getN1());
                    userInfo.setSex(loginResponse.getData().getN2());
                    userInfo.setSexName(loginResponse.getData().getN2_Name());
                    userInfo.setProvince_ID(loginResponse.getData().getN3_1());
                    userInfo.setProvince_name(loginResponse.getData().getN3_1_Name());
                    userInfo.setCity_ID(loginResponse.getData().getN3_2());
                    userInfo.setCity_name(loginResponse.getData().getN3_2_Name());
                    userInfo.setBirthday(loginResponse.getData().getN4());
                    userInfo.setMarry(loginResponse.getData().getN5());
                    userInfo.setMarry_name(loginResponse.getData().getN5_Name());
                    userInfo.setChild(loginResponse.getData().getN6());
                    userInfo.setChild_name(loginResponse.getData().getN6_Name());
                    userInfo.setEducat(loginResponse.getData().getN7());
                    userInfo.setEducator_name(loginResponse.getData().getN7_Name());
                    userInfo.setPerson_in(loginResponse.getData().getN8());
                    userInfo.setMoth_money_name(loginResponse.getData().getN8_Name());
                    userInfo.setHome_in(loginResponse.getData().getN9());
                    userInfo.setFamliy_money_name(loginResponse.getData().getN9_Name());
                    userInfo.setIndustry(loginResponse.getData().getN10());
                    userInfo.setIndustry_name(loginResponse.getData().getN10_Name());
                    userInfo.setZhiwu(loginResponse.getData().getN11());
                    userInfo.setZhiwu_name(loginResponse.getData().getN11_Name());
                    userInfo.setPostion(loginResponse.getData().getN12());
                    userInfo.setJob_name(loginResponse.getData().getN12_Name());
                    userInfo.setHos_province_id(loginResponse.getData().getN13_1());
                    userInfo.setHos_provice_name(loginResponse.getData().getN13_1_Name());
                    userInfo.setHos_city_id(loginResponse.getData().getN13_2());
                    userInfo.setHos_city_name(loginResponse.getData().getN13_2_Name());
                    userInfo.setHosptior_id(loginResponse.getData().getN13_3());
                    userInfo.setHos_name(loginResponse.getData().getN13_3_Name());
                    userInfo.setKeshi_one_id(loginResponse.getData().getN15_1());
                    userInfo.setKeshi_name(loginResponse.getData().getN15_2_Name());
                    userInfo.setKeshi_two_id(loginResponse.getData().getN15_2());
                    userInfo.setZhicheng_id(loginResponse.getData().getN16());
                    userInfo.setZhicheng_name(loginResponse.getData().getN16_Name());
                    userInfo.setKeshi_tel(loginResponse.getData().getN17());
                    userInfo.setCongyi_data(loginResponse.getData().getN18());
                    userInfo.setYishi_pic_url(loginResponse.getData().getN19());
                    userInfo.setHas_car(loginResponse.getData().getN20());
                    userInfo.setHas_car_name(loginResponse.getData().getN20_Name());
                    userInfo.setCar_category(loginResponse.getData().getN21());
                    userInfo.setCar_catory_name(loginResponse.getData().getN21_Name());
                    userInfo.setCar_brand(loginResponse.getData().getN22_1());
                    userInfo.setCar_brand_name(loginResponse.getData().getN22_1_Name());
                    userInfo.setCar_type(loginResponse.getData().getN22_2());
                    userInfo.setCar_type_name(loginResponse.getData().getN22_2_Name());
                    // Concatenating with an empty string turns these two values into strings, so a
                    // null becomes the text "null".
                    userInfo.setDriver_pic_url(loginResponse.getData().getN23() + "");
                    userInfo.setHealth(loginResponse.getData().getN24());
                    userInfo.setHealth_name(loginResponse.getData().getN24_Name());
                    userInfo.setSick(loginResponse.getData().getN25() + "");
                    userInfo.setSick_name(loginResponse.getData().getN25_Name());
                    userInfoDao.addUserInfo(userInfo);
                }
                // Navigation to MainActivity happens even when userInfoDao is null and nothing was
                // stored. The event carries login state 1 and the parsed response under the extra
                // key loginevent, with request code 100.
                loginEvent = new LoginEvent();
                loginEvent.setIsLogin(1);
                loginEvent.setLoginResponse(loginResponse);
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("loginevent", loginEvent);
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void failed(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating sendmessage after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
