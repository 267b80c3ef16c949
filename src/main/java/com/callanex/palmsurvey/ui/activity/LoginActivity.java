/*
 * Runs the account-and-password login and the QQ/WEIXIN third-party login, then stores the
 * returned profile locally. onClick checks the form or starts platform authorization. authListener
 * then requests profile data through getMessageListener, and that callback stores OpenID, iconUrl
 * and nickName and asks the presenter for a third-party login. The presenter's answers come back
 * through success, keyed by action. success replaces the single stored UserInfo row, can rebuild
 * the cached survey answers, posts a LoginEvent, and then opens MainActivity or closes, depending
 * on isFinishLogin. A failure whose message asks for an account binding opens a dialog that passes
 * the third-party identity on to BindPhoneActivity.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.callanex.palmsurvey.model.dao.QuestionCacheInfo;
import com.callanex.palmsurvey.model.dao.QuestionCacheInfoDao;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.LoginResponse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.CustomToast;
import com.callanex.palmsurvey.utils.MD5Util;
import com.callanex.palmsurvey.utils.RegularUtils;
import com.callanex.palmsurvey.utils.SystemUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    /**
     * The view fields are package-private so the generated injector in the same package can assign
     * them when ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.register_tv)
    TextView register_tv;
    @InjectView(R.id.forgot_pwd)
    TextView forgot_pwd;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.qq_iv)
    ImageView qqIv;
    @InjectView(R.id.weixin_iv)
    ImageView weixinIv;
    @InjectView(R.id.username_ed)
    EditText usernameEd;
    @InjectView(R.id.password_ed)
    EditText passwordEd;
    /**
     * Holds the JSON text of the last result passed to success; it is overwritten on each login
     * response.
     */
    String json;

    /**
     * Holds the last parsed login or third-party login response. Both the stored UserInfo and the
     * posted LoginEvent are built from it.
     */
    LoginResponse loginResponse;
    LoginEvent loginEvent;

    /**
     * Stays -1 unless the starting intent carries an isFinishLogin extra. Any other value makes a
     * successful login close this screen instead of opening MainActivity.
     */
    private int isFinishLogin = -1;
    private UserInfoDao userInfoDao = null;
    private QuestionCacheInfoDao questionCacheInfoDao = null;
    /**
     * Set to "1" for QQ and "2" for WEIXIN just before authorization starts. It is sent with the
     * third-party login, stored on the user, and passed on to the binding screen.
     */
    private String TypeID = "1";
    /**
     * iconUrl, OpenID and nickName are filled by getMessageListener from the platform profile.
     * success and bindPhoneAlert read them later, so they must be set before the third-party login
     * answer arrives.
     */
    private String iconUrl = null;
    private   String OpenID=null;
    private   String nickName=null;
    /**
     * Account id from the third-party login response; it is used only to decide whether to send
     * the avatar URL.
     */
    private   String accountIDFromThird=null;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, and inject must run before initToolBar, because
        // initToolBar reads the injected toolbar field.
        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);
        initToolBar(toolbar, "登录", true, "", null);
        // Both DAOs are created once per activity and reused by every success call.
        userInfoDao = new UserInfoDao(this);
        questionCacheInfoDao = new QuestionCacheInfoDao(this);

        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                    // 当本地数据库中存手机不为空
                }
            }
        }
        // Reads the flag that success uses at its end to choose between opening MainActivity and
        // calling finish.
        if (getIntent() != null) {
            isFinishLogin = getIntent().getIntExtra("isFinishLogin", -1);
        }
    }


    @Override
    public void success(Object t, String action) {
        switch (action) {
            case "https://www.palmsurvey.example/api/v1/user/login":
                // Converts t to JSON and back so that whatever object type the presenter delivers
                // becomes a typed LoginResponse.
                json = new Gson().toJson(t);
                loginResponse = new Gson().fromJson(json, LoginResponse.class);
                CustomToast.makeText(this, "登录成功");
                // 保存系统用户的信息
                if (userInfoDao != null) {
                    // The stored row at index 0 is taken as the previously logged-in user. If its
                    // account id differs from the new one, the cached answers belong to someone
                    // else and are deleted. For example, stored "A1" and returned "B2" means the
                    // cache is cleared. An empty table also clears the cache.
                    List<UserInfo>userInfos = userInfoDao.listAll();
                    if(userInfos != null){
                        if(userInfos.size() > 0){
                            UserInfo userInfo = userInfos.get(0);
                            if(userInfo != null) {
                                String accountID = userInfo.getAccountID();
                                if (loginResponse != null
                                        && !TextUtils.isEmpty(loginResponse.getData().getAccountID())
                                        && !loginResponse.getData().getAccountID().equals(accountID)) {
                                    // 说明现在登录的是新的用户, 清除问题答案缓存
                                    questionCacheInfoDao.deleteQuestionCacheInfo();
                                }
                            }
                        } else {
                            // 当系统未登录过用户的时候需要清空问题答案的缓存
                            questionCacheInfoDao.deleteQuestionCacheInfo();
                        }
                    }
                    // Deleting before adding keeps at most one UserInfo row, so index 0 read
                    // elsewhere is always the current user.
                    userInfoDao.deleteUserInfo();
                    UserInfo userInfo = new UserInfo();
                    userInfo.setLogin(1);
                    // Account id, phone, email and avatar are stored as "" when missing. The
                    // N-prefixed profile fields below are copied as they are.
                    userInfo.setAccountID(TextUtils.isEmpty(loginResponse.getData().getAccountID()) ? "" : loginResponse.getData().getAccountID());
                    userInfo.setPhone(TextUtils.isEmpty(loginResponse.getData().getPhone()) ? "" : loginResponse.getData().getPhone());
                    userInfo.setEmail(TextUtils.isEmpty(loginResponse.getData().getEmail()) ? "" : loginResponse.getData().getEmail());
                    userInfo.setAvatarURL(TextUtils.isEmpty(loginResponse.getData().getAvatarURL()) ? "" : loginResponse.getData().getAvatarURL());
                    // Stores the MD5 of the password field after trimming. The login request in
                    // onClick hashed the untrimmed text.
                    userInfo.setPasswordMd5(MD5Util.getStringMD5(passwordEd.getText().toString().trim()));
                    // Each N-number pairs a code getter with a matching _Name getter, and each
                    // pair is copied into the corresponding code and name setters.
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
                    // String concatenation turns N23 and N25 into text, so a null value is stored
                    // as the text "null".
                    userInfo.setDriver_pic_url(loginResponse.getData().getN23() + "");
                    userInfo.setHealth(loginResponse.getData().getN24());
                    userInfo.setHealth_name(loginResponse.getData().getN24_Name());
                    userInfo.setSick(loginResponse.getData().getN25() + "");
                    userInfo.setSick_name(loginResponse.getData().getN25_Name());

                    // Written only after all fields are set, so the single stored row is complete
                    // once it exists.
                    userInfoDao.addUserInfo(userInfo);
                    if (questionCacheInfoDao != null) {
                        // The answer cache is cleared again here and then rebuilt only from the
                        // profile values this response carries.
                        questionCacheInfoDao.deleteQuestionCacheInfo();

                        // Each cached entry takes a question number, 0, the answer text, the
                        // question wording, and an option code. Free-text answers such as name and
                        // birth year use 0 as their code.
                        if (!TextUtils.isEmpty(loginResponse.getData().getN1())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(1,
                                    0,
                                    loginResponse.getData().getN1(),
                                    "请问您的真实姓名？",
                                    0);
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        // A choice answer is cached only when its display name is non-empty, and
                        // its code is stored alongside the name.
                        if (!TextUtils.isEmpty(loginResponse.getData().getN2_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(2,
                                    0,
                                    loginResponse.getData().getN2_Name(),
                                    "您的性别？",
                                    loginResponse.getData().getN2());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        // The location entry needs both names. Its answer joins them with no
                        // separator, so province "P" and city "C" give "PC". Both ids are passed
                        // as extra constructor arguments.
                        if (!TextUtils.isEmpty(loginResponse.getData().getN3_1_Name())
                                && !TextUtils.isEmpty(loginResponse.getData().getN3_2_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(3,
                                    0,
                                    loginResponse.getData().getN3_1_Name() + loginResponse.getData().getN3_2_Name(),
                                    "所在地？",
                                    0,
                                    loginResponse.getData().getN3_1(),
                                    loginResponse.getData().getN3_2());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN4())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(4,
                                    0,
                                    loginResponse.getData().getN4(),
                                    "您出生的年份？",
                                    0);
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN5_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(5,
                                    0,
                                    loginResponse.getData().getN5_Name(),
                                    "关于您的婚姻状况？",
                                    loginResponse.getData().getN5());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN6_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(6,
                                    0,
                                    loginResponse.getData().getN6_Name(),
                                    "您是否有小孩？",
                                    loginResponse.getData().getN6());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN7_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(7,
                                    0,
                                    loginResponse.getData().getN7_Name(),
                                    "您的受教育程度？",
                                    loginResponse.getData().getN7());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN8_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(8,
                                    0,
                                    loginResponse.getData().getN8_Name(),
                                    "请问您的个人月收入大约为多少？",
                                    loginResponse.getData().getN8());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN9_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(9,
                                    0,
                                    loginResponse.getData().getN9_Name(),
                                    "请问您的家庭月收入大约为多少？",
                                    loginResponse.getData().getN9());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN10_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(10,
                                    0,
                                    loginResponse.getData().getN10_Name(),
                                    "请问您所属行业是？",
                                    loginResponse.getData().getN10());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN11_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(11,
                                    0,
                                    loginResponse.getData().getN11_Name(),
                                    "请问下列哪个职务最符合您？",
                                    loginResponse.getData().getN11());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN12_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(12,
                                    0,
                                    loginResponse.getData().getN12_Name(),
                                    "您的职业属于下列哪个？",
                                    loginResponse.getData().getN12());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        // Question numbers run on without gaps even though profile fields are
                        // skipped: N20 is stored as question 13, N21 as 14, and N24 as 15.
                        if (!TextUtils.isEmpty(loginResponse.getData().getN20_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(13,
                                    0,
                                    loginResponse.getData().getN20_Name(),
                                    "请问您的家里是否有汽车？",
                                    loginResponse.getData().getN20());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN21_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(14,
                                    0,
                                    loginResponse.getData().getN21_Name(),
                                    "请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？",
                                    loginResponse.getData().getN21());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        if (!TextUtils.isEmpty(loginResponse.getData().getN24_Name())) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo(
                                    15,
                                    0,
                                    loginResponse.getData().getN24_Name(),
                                    "您觉得您的身体状态？",
                                    loginResponse.getData().getN24()
                            );
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                    }
                }

                // isLogin 1 and the full response are posted on the default EventBus so other
                // screens can react to the login.
                loginEvent = new LoginEvent();
                loginEvent.setIsLogin(1);
                loginEvent.setLoginResponse(loginResponse);
                EventBus.getDefault().post(loginEvent);
                break;
            case "https://www.palmsurvey.example/api/v1/user/thirdlogin":

                // Parsed the same way as the account login result.
                json = new Gson().toJson(t);
                 loginResponse = new Gson().fromJson(json, LoginResponse.class);
                 if(loginResponse!=null)
                 {
                     // 第三方登录，还需要再发送一次请求设置头像
                     accountIDFromThird=loginResponse.getData().getAccountID();

                     // Both the account id and the platform avatar must be non-empty. The avatar
                     // request's answer comes back through success with its own action, which
                     // returns before navigation.
                     if(!TextUtils.isEmpty(accountIDFromThird) && !TextUtils.isEmpty(iconUrl)) {
                         //头像设置不为空才行
                         loginActivityPresenter.setavatarurl(accountIDFromThird, iconUrl);
                     }
                 }

                // Here the previous user is matched by the platform OpenID rather than by account
                // id. Unlike the account login, this branch does not rebuild the question cache.
                if (userInfoDao != null) {
                    List<UserInfo>userInfos = userInfoDao.listAll();
                    if(userInfos != null){
                        if(userInfos.size() > 0){
                            UserInfo userInfo = userInfos.get(0);
                            if(userInfo != null) {
                                String openIDFromDB = userInfo.getOpenId();
                                if (!OpenID
                                        .equals(openIDFromDB)) {
                                    // 说明现在登录的是新的用户, 清除问题答案缓存
                                    questionCacheInfoDao.deleteQuestionCacheInfo();
                                }
                            }
                        } else {
                            // 当系统未登录过用户的时候需要清空问题答案的缓存
                            questionCacheInfoDao.deleteQuestionCacheInfo();
                        }
                    }
                    // As in the account login, the old row is replaced, so only one user row
                    // exists.
                    userInfoDao.deleteUserInfo();
                    UserInfo userInfo = new UserInfo();
                    userInfo.setLogin(1);
                    userInfo.setAccountID(TextUtils.isEmpty(loginResponse.getData().getAccountID()) ? "" : loginResponse.getData().getAccountID());
                    userInfo.setPhone(TextUtils.isEmpty(loginResponse.getData().getPhone()) ? "" : loginResponse.getData().getPhone());
                    userInfo.setEmail(TextUtils.isEmpty(loginResponse.getData().getEmail()) ? "" : loginResponse.getData().getEmail());
                    // Avatar, open id and type come from the platform authorization, not from the
                    // server response.
                    userInfo.setAvatarURL(iconUrl);
                    userInfo.setOpenId(OpenID);
                    userInfo.setTypeId(TypeID);
                    // The platform nickname is used when the server has no name (N1) for this
                    // account.
                    userInfo.setNickName(TextUtils.isEmpty(loginResponse.getData().getN1()) ? nickName : loginResponse.getData().getN1());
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
                    userInfo.setDriver_pic_url(loginResponse.getData().getN23() + "");
                    userInfo.setHealth(loginResponse.getData().getN24());
                    userInfo.setHealth_name(loginResponse.getData().getN24_Name());
                    userInfo.setSick(loginResponse.getData().getN25() + "");
                    userInfo.setSick_name(loginResponse.getData().getN25_Name());

                    userInfoDao.addUserInfo(userInfo);
                }

                // The same event is posted as for the account login, so listeners see no
                // difference between the two paths.
                loginEvent = new LoginEvent();
                loginEvent.setIsLogin(1);
                loginEvent.setLoginResponse(loginResponse);
                EventBus.getDefault().post(loginEvent);
                break;
            case "https://www.palmsurvey.example/api/v1/user/setavatarurl":
                // Returning here skips navigation, because the login action that caused this
                // request has already opened MainActivity or closed the screen.
                return;
        }
        // Example: an intent with isFinishLogin 0 makes the screen finish and return to its
        // caller, while a plain launch goes on to MainActivity.
        if (isFinishLogin == -1) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            finish();
        }

    }

    @Override
    public void failed(String msg) {
        Log.e("sssssss", "failed: 进入了fail,msg=="+msg );
        if("请先绑定账号".equals(msg))
        {
                bindPhoneAlert();
        }
    }

    /**
     * Confirming opens BindPhoneActivity with the icon URL, type and open id gathered during
     * third-party authorization, so it must only be reached after getMessageListener has set them.
     */
    protected void bindPhoneAlert() {
        Log.e("sssssss", "failed: 进入了bindPhoneAlert");
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("绑定手机号?");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                intent.putExtra("iconUrl", iconUrl);
                intent.putExtra("TypeID", TypeID );
                intent.putExtra("OpenID", OpenID);
                startActivity(intent);
            }
        });

        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling closes the dialog and nothing else happens.
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * Handles clicks for the login button, the register and forgot-password links, and the two
     * third-party icons. The injector also attaches these same handlers itself.
     */
    @OnClick({R.id.login_brn, R.id.register_tv, R.id.forgot_pwd, R.id.qq_iv, R.id.weixin_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_brn:

                // The checks run in order and the first failure shows a toast. The account must
                // pass the username or the email pattern. The password must be 6 to 20 characters:
                // 5 characters fails the first length check, and 21 fails the second.
                if (TextUtils.isEmpty(usernameEd.getText().toString())) {
                    Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
                } else if (!RegularUtils.isUsername_64(usernameEd.getText().toString())
                        && !RegularUtils.isEmail(usernameEd.getText().toString())) {
                    Toast.makeText(this, "请输入正确账号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(passwordEd.getText().toString())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else if (passwordEd.getText().toString().length() < 6) {
                    Toast.makeText(this, "请输入6-20位密码", Toast.LENGTH_SHORT).show();
                }else if (passwordEd.getText().toString().length() >20) {
                    Toast.makeText(this, "请输入6-20位密码", Toast.LENGTH_SHORT).show();
                }  else {

                    // The password is sent as the MD5 of the field text as typed. The IMEI and
                    // device brand are sent with it, and the null and 0 arguments fill the
                    // remaining login parameters.
                    loginActivityPresenter.login(usernameEd.getText().toString(), MD5Util.getStringMD5(passwordEd.getText().toString()), null, 0, SystemUtil.getIMEI(getApplicationContext()), SystemUtil.getDeviceBrand());
                }
                break;
            case R.id.register_tv:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.forgot_pwd:
                Intent forgetPwdIntent = new Intent(this, ForgetPwdActivity.class);
                // Opens the password reset screen with type "0".
                forgetPwdIntent.putExtra("type", "0");
                startActivity(forgetPwdIntent);
                break;
            case R.id.qq_iv:
                // TypeID must be set before authorization, because the login that follows reads it
                // once the profile arrives.
                TypeID="1";
                showDialog();
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.weixin_iv:
                TypeID="2";
                showDialog();
                // Same as the QQ case with type "2". The progress dialog shown here is hidden in
                // authListener.
                UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }


    /***************************************第三方登陆***************************************************/

    /**
     * 2级回调
     */
    UMAuthListener getMessageListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // The two platform branches do the same work: they take uid as OpenID, along with iconurl
        // and name from the profile map, and request a third-party login only when the uid is
        // non-empty.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("9999999999999999", "onComplete: " + platform);
            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                TreeMap<String, Object> weixinTreeMap = new TreeMap<String, Object>();
                weixinTreeMap.put("uid", data.get("uid"));  //openid
                weixinTreeMap.put("name", data.get("name"));
                weixinTreeMap.put("gender", data.get("gender"));
                weixinTreeMap.put("iconurl", data.get("iconurl"));

                // These fields must be set before thirdLogin, because success and bindPhoneAlert
                // read them when the server answers.
                OpenID = data.get("uid");
                iconUrl = data.get("iconurl");
                nickName= data.get("name");
                if (!TextUtils.isEmpty(data.get("uid"))) {
                    //登录
                    loginActivityPresenter.thirdLogin(OpenID, TypeID);
                }
            }
            if (platform.equals(SHARE_MEDIA.QQ)) {
                TreeMap<String, Object>  qqTreeMap = new TreeMap<String, Object>();
                qqTreeMap.put("uid", data.get("uid"));  //openid
                qqTreeMap.put("name", data.get("name"));
                qqTreeMap.put("gender", data.get("gender"));
                qqTreeMap.put("iconurl", data.get("iconurl"));

                OpenID = data.get("uid");
                iconUrl = data.get("iconurl");
                nickName = data.get("name");
                if (!TextUtils.isEmpty(OpenID)) {
                    //登录
                    loginActivityPresenter.thirdLogin(OpenID, TypeID);
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // A failed profile fetch shows the error message in a long toast.
            Toast.makeText(LoginActivity.this, "获取信息失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };
    /**
     * 1级回调
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        // Authorization is the first step. When it succeeds, the profile for the same platform is
        // requested, and getMessageListener receives it.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Every outcome of the authorization (complete, error or cancel) hides the dialog that
            // onClick showed.
            hideDialog();
            Toast.makeText(LoginActivity.this, "授权成功", Toast.LENGTH_LONG).show();
            if (platform.equals(SHARE_MEDIA.WEIXIN))
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, getMessageListener);
            if (platform.equals(SHARE_MEDIA.QQ))
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, getMessageListener);
        }
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            hideDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            hideDialog();
            Toast.makeText(LoginActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };
    /**
     * Forwards the result of the platform's authorization screen to UMShareAPI. Without this, the
     * authorization listeners are not called when the platform returns here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**使用SSO授权必须添加如下代码 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
