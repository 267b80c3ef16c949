/*
 * Binds a phone number to an account for a user who arrived with a third-party identity (OpenID,
 * icon URL and type id passed in the intent). onClick checks the input and asks the presenters to
 * send a verification code or to register. success receives each response keyed by its request url
 * and chains the steps: a sent code starts the 60-second resend countdown, and a finished
 * registration triggers a third-party login. A successful login replaces the locally stored user
 * record, posts a LoginEvent, opens MainActivity and closes this screen. The countdown timer is
 * shared state, started in success and cancelled in onDestroy.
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

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity {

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
    Button register;
    /**
     * True while the password is shown as plain text. It starts false, so the first tap on the eye
     * icon reveals the password.
     */
    private boolean visiable;
    private UserInfoDao userInfoDao = null;
    private QuestionCacheInfoDao questionCacheInfoDao = null;
    /**
     * Mirrors the selection state of the agreement icon. It starts true because onCreate selects
     * that icon, so the agreement counts as accepted until the user unticks it.
     */
    private boolean checkGou = true;
    /**
     * Counts down 60 s in 1 s steps. onTick shows the whole seconds left, using integer division
     * (59,400 ms left gives 59), and keeps the send button disabled. onFinish re-enables the
     * button and restores its label.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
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
     * Filled from the intent in onCreate. getStringExtra returns null for a missing extra, so the
     * default of typeID is replaced whenever an intent is present.
     */
    private String iconUrl = null;
    private String typeID = "0";
    private String OpenID = null;
    /**
     * Hold the result of the latest third-party login. They are assigned only in the login branch
     * of success.
     */
    LoginResponse loginResponse;
    String loginJson;
    LoginEvent loginEvent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow setContentView so the views exist. The toolbar setup and the
        // button text below use injected fields, so they must come after it.
        setContentView(R.layout.activity_bind);
        ButterKnife.inject(this);
        initToolBar(toolbar, "绑定账号", true, "", null);
        register.setText("绑定账号");
        userInfoDao = new UserInfoDao(this);
        questionCacheInfoDao = new QuestionCacheInfoDao(this);
        // Selected up front so the icon agrees with the initial checkGou value of true.
        gou.setSelected(true);
        if (getIntent() != null) {
            iconUrl = getIntent().getStringExtra("iconUrl");
            OpenID = getIntent().getStringExtra("OpenID");
            typeID = getIntent().getStringExtra("TypeID");
        }
    }

    @OnClick({R.id.sendmessage, R.id.iv_visible, R.id.gou, R.id.register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendmessage:
                // The send-code branch checks only the trimmed input against the isUsername_64
                // pattern before asking for a code.
                String phone_num = phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone_num)) {
                    Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegularUtils.isUsername_64(phone_num)) {
                    Toast.makeText(this, "请输入正确账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown does not start here; it starts only when success confirms the code
                // was sent, so a failed request leaves the button enabled.
                registerActivityPresenter.sendCode(phone_num, 1);
                break;
            case R.id.register:
                // The checks run in a fixed order: phone present, mobile format, password present,
                // password pattern, code present, agreement ticked. The first one that fails shows
                // its toast and returns, so each tap shows at most one message. Unlike the send
                // branch, these phone checks read the untrimmed text.
                String checkcodestr = checkcode.getText().toString().trim();
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegularUtils.isMobileExact(phone.getText().toString())) {
                    Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegularUtils.isUsername(password.getText().toString())) {
                    Toast.makeText(this, "请输入6-20位密码,不能以_结尾", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(checkcode.getText().toString())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!checkGou) {
                    Toast.makeText(this, "请同意协议", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Registration is requested only when all three values from the intent are
                // non-empty; otherwise the tap ends without a message. The password is sent as its
                // MD5 hash. Integer.valueOf throws NumberFormatException if typeID is not numeric.
                if (!TextUtils.isEmpty(OpenID) && !TextUtils.isEmpty(iconUrl) && !TextUtils.isEmpty(typeID)) {
                    registerActivityPresenter.register(phone.getText().toString(), MD5Util.getStringMD5(password.getText().toString()), checkcode.getText().toString(), iconUrl, OpenID, Integer.valueOf(typeID), SystemUtil.getIMEI(getApplicationContext()), SystemUtil.getDeviceBrand());
                }

                break;
            case R.id.iv_visible:
                // When visiable is true the text is currently plain, so the masking method is
                // restored; the flag is then flipped to match.
                if (visiable) {
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                visiable = !visiable;
                break;
            case R.id.gou:
                // The icon's selection is toggled and then copied into checkGou, so the register
                // check sees the current state.
                gou.setSelected(gou.isSelected() ? false : true);
                checkGou = gou.isSelected();
                break;
        }
    }


    @Override
    public void success(Object data, String url) {
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/code/send":
                CustomToast.makeText(this, "验证码发送成功");
                // Starting the countdown only after a confirmed send keeps the button usable when
                // sending fails.
                timer.start();
                break;
            case "https://www.palmsurvey.example/api/v1/user/register":
                CustomToast.makeText(this, "注册成功");
                // Logs in with the same OpenID and typeID used for registration; that login's
                // response comes back through the third branch of this method.
                loginActivityPresenter.thirdLogin(OpenID, typeID);
                break;
            case "https://www.palmsurvey.example/api/v1/user/thirdlogin":
                // The response object is turned into JSON and parsed again to get a typed
                // LoginResponse, whatever object type data arrived as.
                loginJson = new Gson().toJson(data);
                loginResponse = new Gson().fromJson(loginJson, LoginResponse.class);
                CustomToast.makeText(this, "登录成功");

                if (userInfoDao != null) {

                    // Clear cached questions when a different (or no) user was stored before
                    List<UserInfo> userInfos = userInfoDao.listAll();
                    // Only the first stored record is compared, so the question cache survives
                    // when the same OpenID logs in again. An empty list also clears the cache, but
                    // a null list leaves it untouched.
                    if (userInfos != null) {
                        if (userInfos.size() > 0) {
                            UserInfo userInfo = userInfos.get(0);
                            if (userInfo != null) {
                                String openIDFromDB = userInfo.getOpenId();
                                if (!OpenID.equals(openIDFromDB)) {
                                    questionCacheInfoDao.deleteQuestionCacheInfo();
                                }
                            }
                        } else {
                            questionCacheInfoDao.deleteQuestionCacheInfo();
                        }
                    }

                    // Deleting before adding leaves just this user in the table, which is why the
                    // check above can treat index 0 as the previously stored user.
                    userInfoDao.deleteUserInfo();
                    UserInfo userInfo = new UserInfo();
                    // The four contact fields fall back to an empty string so they are never
                    // stored as null; the numbered profile fields below are copied exactly as the
                    // response gives them.
                    userInfo.setLogin(1);
                    userInfo.setAccountID(TextUtils.isEmpty(loginResponse.getData().getAccountID()) ? "" : loginResponse.getData().getAccountID());
                    userInfo.setPhone(TextUtils.isEmpty(loginResponse.getData().getPhone()) ? "" : loginResponse.getData().getPhone());
                    userInfo.setEmail(TextUtils.isEmpty(loginResponse.getData().getEmail()) ? "" : loginResponse.getData().getEmail());
                    userInfo.setAvatarURL(TextUtils.isEmpty(loginResponse.getData().getAvatarURL()) ? "" : loginResponse.getData().getAvatarURL());
                    // The stored hash is computed from the trimmed password text.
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
                    // The "" + prefix converts the value to a String, so a null value is stored as
                    // the text "null".
                    userInfo.setDriver_pic_url("" + loginResponse.getData().getN23());
                    userInfo.setHealth(loginResponse.getData().getN24());
                    userInfo.setHealth_name(loginResponse.getData().getN24_Name());
                    userInfo.setSick("" + loginResponse.getData().getN25());
                    userInfo.setSick_name(loginResponse.getData().getN25_Name());
                    userInfoDao.addUserInfo(userInfo);
                }
                // The event is posted and MainActivity is started even when userInfoDao is null.
                // finish removes this screen, so going back does not return to the bind form.
                loginEvent = new LoginEvent();
                loginEvent.setIsLogin(1);
                loginEvent.setLoginResponse(loginResponse);
                EventBus.getDefault().post(loginEvent);
                startActivity(new Intent(this, MainActivity.class));

                finish();
                break;
        }
    }

    @Override
    public void failed(String error) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling before the superclass teardown stops later ticks from updating the views of a
        // destroyed screen.
        timer.cancel();
        super.onDestroy();
    }
}
