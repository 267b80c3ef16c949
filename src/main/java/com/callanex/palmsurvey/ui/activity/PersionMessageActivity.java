/*
 * Shows the user's profile and lets the user edit it: sex, birthday, city, marriage, children,
 * education, personal and family income, industry, position, job, car and health, plus a set of
 * watched diseases. On create it reads the first locally stored user and sends that account's
 * login again, by phone and stored MD5 password or by third-party open id. success() then receives
 * every presenter reply, keyed by request URL. The login reply fills the labels, greys the ones
 * that have values, locks sex and birthday once known, and shows or hides rows that depend on
 * other answers. Tapping a row builds a wheel picker whose choice writes an id field and a label,
 * while the city and disease rows first fetch their lists from the server. Disease choices are
 * kept as cached question answers of the form name_ID, and the toolbar save button joins them into
 * comma lists, checks the incomes and sends everything through setfull, whose success closes the
 * screen.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.eventbus.event.LoginEvent;
import com.callanex.palmsurvey.model.ChooseOption;
import com.callanex.palmsurvey.model.dao.QuestionCacheInfo;
import com.callanex.palmsurvey.model.dao.QuestionCacheInfoDao;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.LoginResponse;
import com.callanex.palmsurvey.model.net.ProvinceBean;
import com.callanex.palmsurvey.model.net.ProvinceResopnse;
import com.callanex.palmsurvey.model.net.SickResopnse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.ui.adapter.ChooseOptionListMultiViewAdapter;
import com.callanex.palmsurvey.ui.interfaces.RightButtonClickListen;
import com.callanex.palmsurvey.utils.CustomToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The state of one editing session lives in fields, because every picker callback, the login reply
 * and lastQuestion all read and write the same id and name fields, not passing values between
 * calls.
 */
public class PersionMessageActivity extends BaseActivity {
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.picture)
    ImageView picture;
    /**
     * Clickable rows bound by ButterKnife; onViewClicked routes their clicks, and several of them
     * are hidden, shown or made unclickable depending on other answers.
     */
    @InjectView(R.id.identy_ll)
    LinearLayout identyLl;
    @InjectView(R.id.sex_ll)
    LinearLayout sexLl;
    @InjectView(R.id.birthday_ll)
    LinearLayout birthdayLl;
    @InjectView(R.id.city_ll)
    LinearLayout cityLl;
    @InjectView(R.id.marray_ll)
    LinearLayout marrayLl;
    @InjectView(R.id.haschild_ll)
    LinearLayout haschildLl;
    @InjectView(R.id.education_ll)
    LinearLayout educationLl;
    @InjectView(R.id.month_money_ll)
    LinearLayout monthMoneyLl;
    @InjectView(R.id.family_money_ll)
    LinearLayout familyMoneyLl;
    @InjectView(R.id.hangye_ll)
    LinearLayout hangyeLl;
    @InjectView(R.id.zhiwu_ll)
    LinearLayout zhiwuLl;
    @InjectView(R.id.job_ll)
    LinearLayout jobLl;
    @InjectView(R.id.has_car_ll)
    LinearLayout hasCarLl;
    @InjectView(R.id.car_ll)
    LinearLayout carLl;
    @InjectView(R.id.ershou_ll)
    LinearLayout ershouLl;
    @InjectView(R.id.health_ll)
    LinearLayout healthLl;
    @InjectView(R.id.sick_ll)
    LinearLayout sickLl;
    /**
     * Value labels; each shows the chosen text or 未填写 (not filled in), and turns text_grey once a
     * value is known from login data or a pick.
     */
    @InjectView(R.id.identy_context)
    TextView identyContext;
    @InjectView(R.id.sex_context)
    TextView sexContext;
    @InjectView(R.id.birthday_context)
    TextView birthdayContext;
    @InjectView(R.id.city_context)
    TextView cityContext;
    @InjectView(R.id.marray_context)
    TextView marrayContext;
    @InjectView(R.id.haschild_context)
    TextView haschildContext;
    @InjectView(R.id.education_context)
    TextView educationContext;
    @InjectView(R.id.job_context)
    TextView jobContext;
    @InjectView(R.id.month_money_context)
    TextView monthMoneyContext;
    @InjectView(R.id.family_money_context)
    TextView familyMoneyContext;
    @InjectView(R.id.hangye_context)
    TextView hangyeContext;
    @InjectView(R.id.zhiwu_context)
    TextView zhiwuContext;
    @InjectView(R.id.has_car_context)
    TextView hasCarContext;
    @InjectView(R.id.ershouche_context)
    TextView ershoucheContext;
    @InjectView(R.id.health_context)
    TextView healthContext;
    @InjectView(R.id.sick_context)
    TextView sickContext;
    @InjectView(R.id.city)
    TextView city;
    @InjectView(R.id.birthday)
    TextView birthday_tv;
    @InjectView(R.id.marray)
    TextView marray;
    @InjectView(R.id.haschild)
    TextView haschild;
    @InjectView(R.id.education)
    TextView education;
    @InjectView(R.id.job)
    TextView job;
    @InjectView(R.id.hangye)
    TextView hangye;
    @InjectView(R.id.family_money)
    TextView familyMoney;
    @InjectView(R.id.month_money)
    TextView monthMoney;
    @InjectView(R.id.zhiwu)
    TextView zhiwu;
    @InjectView(R.id.sex)
    TextView sex;
    /**
     * Disease multi-choice dialog, built again each time the disease list reply arrives; the
     * finish and cancel handlers check it for null and for being shown before dismissing it.
     */
    private AlertDialog sickDialog;

    /**
     * Province and city lists for the two-level city picker: entry i of options1Items pairs with
     * list i of options2Items, and the picker callback relies on that alignment when it indexes
     * options2Items by the province position.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<ProvinceBean>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<ArrayList<ProvinceBean>>();
    private ArrayList<ProvinceBean> cardItem = new ArrayList<ProvinceBean>();

    /**
     * Display texts of the latest picks, written by the picker callbacks and copied by Save into
     * the rebuilt user row; they stay null until a pick is made in this screen.
     */
    private String strAvatarURL;
    private String strName;
    private String strPhone;
    private String strEmail;
    private String passwordMd5;
    private String strMarry;
    private String strEducation;
    private String strMonthMoney;
    private String strFamily;
    private String strIndustry;
    private String strZhiwu;
    private String proName;
    private String cityName;
    private String strIsCar;
    private String strErshouche;
    private String strHealth;
    private String strChilName;
    private String sick_name;

    /**
     * Each picker is built again on every click of its row, so these fields only hold the most
     * recent instance.
     */
    private OptionsPickerView childOption;
    private OptionsPickerView sexOption;
    private OptionsPickerView sickOption;
    private OptionsPickerView marryOption;
    private OptionsPickerView has_car_Option;
    private OptionsPickerView cityOption;
    private OptionsPickerView educatorOption;
    private OptionsPickerView mouth_money_Option;
    private OptionsPickerView family_money_Option;
    private OptionsPickerView industry_Option;
    private OptionsPickerView zhiwu_Option;
    private OptionsPickerView position_Option;
    private OptionsPickerView ershouOption;
    private OptionsPickerView healthOption;
    private TimePickerView pvTime;

    /**
     * Rows for the disease dialog, cleared and refilled each time the disease list reply arrives.
     */
    private List<ChooseOption> chooseOptions = new ArrayList<>();

    /**
     * One list shared by all single-level pickers: each of those cases clears and refills it, and
     * the selection callback reads it at confirm time, so it must still hold that picker's entries
     * when the user confirms.
     */
    private ArrayList<ProvinceBean> pickerItems = new ArrayList<>();
    /**
     * Disease ids and names rebuilt from cached answers by lastQuestion and by the dialog's finish
     * button; both are cleared before each rebuild, and entries already present are not added
     * again.
     */
    private ArrayList<String> sickListString = new ArrayList<>();
    private ArrayList<String> sickNameListString = new ArrayList<>();

    /**
     * Chosen ids; -1 means nothing chosen and is sent to setfull as is. marry_id, zhiwu_id and
     * hascar_id are also set from login data, so they can be non-negative before any pick.
     */
    private int marry_id = -1;
    private int sex_id = -1;
    private int has_child = -1;
    private int educator_id = -1;
    private int industry_id = -1;
    private int month_id = -1;
    private int family_id = -1;
    private int zhiwu_id = -1;
    private int position_id = -1;
    private int city_ID = -1;
    private int provice_id = -1;
    private int hascar_id = -1;
    private int ershou_id = -1;
    private int health_id = -1;
    /**
     * Comma-joined disease ids, for example "3,12"; it stays null until lastQuestion finds at
     * least one cached disease answer.
     */
    private String sick_id = null;

    private UserInfoDao userInfoDao;
    /**
     * Snapshot of the stored user rows that Save takes just before it deletes them.
     */
    private List<UserInfo> mUserInfo = new ArrayList<>();
    /**
     * Latest parsed login reply from either login case; Save passes it on inside the LoginEvent,
     * so it is null if no reply has arrived yet.
     */
    private LoginResponse loginResponse;
    private LoginEvent loginEvent;
    private QuestionCacheInfoDao questionCacheInfoDao;
    /**
     * Picked date in yyyy/MM/dd form, or null when no date was picked here; it is passed to
     * setfull and to Save.
     */
    private String birthday = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_message);
        ButterKnife.inject(this);
        // The toolbar's right button, labelled 保存 (save), runs lastQuestion, which validates the
        // incomes and submits the profile.
        initToolBar(toolbar, "个人资料", true, "保存", new RightButtonClickListen() {
            @Override
            public void click() {
                lastQuestion();
            }
        });
        // Both DAOs are created before the login branch, because the login reply handler and the
        // disease flow use them later.
        userInfoDao = new UserInfoDao(this);
        questionCacheInfoDao = new QuestionCacheInfoDao(this);
        if (userInfoDao != null) {
            // Only the first stored row is used; with no stored row no login request is sent and
            // the labels keep the layout's defaults.
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo != null) {
                    // A row without an open id counts as a password account: the stored phone and
                    // MD5 password are sent again, and the reply comes back to success under the
                    // login case.
                    if (TextUtils.isEmpty(userInfo.getOpenId())) {
                        passwordMd5 = userInfo.getPasswordMd5();
                        identyActivityPresenter.login(userInfo.getPhone(), passwordMd5, null, -1);
                    } else if (!TextUtils.isEmpty(userInfo.getOpenId()) && !TextUtils.isEmpty(userInfo.getTypeId())) {
                        identyActivityPresenter.thirdLogin(userInfo.getOpenId(), userInfo.getTypeId());
                    }
                }
            }
        }
    }

    /**
     * Gathers disease answers from the question cache and records their names on the stored user.
     * It then checks that family income is not below personal income and submits the whole profile
     * with setfull.
     */
    private void lastQuestion() {
        // Every cached answer is scanned, but only the ones whose question text is the disease
        // question are counted.
        List<QuestionCacheInfo> allQuestionInDb = questionCacheInfoDao.listAll();
        sickListString.clear();
        sickNameListString.clear();
        if (allQuestionInDb != null && allQuestionInDb.size() > 0) {
            for (int x = 0; x < allQuestionInDb.size(); x++) {
                QuestionCacheInfo questionSave = allQuestionInDb.get(x);
                if ("您平时会注意下列哪些疾病信息？".equals(questionSave.getQuestion_name())) {
                    String answer_content = questionSave.getAnswer_content();
                    if (!TextUtils.isEmpty(answer_content)) {
                        // Answers are stored in the name_ID form built for the dialog options, so
                        // split[0] is the name and split[1] the id. Content without an underscore
                        // makes split[1] throw, and an id that is not a number makes
                        // Integer.valueOf throw.
                        String[] split = answer_content.split("_");
                        if (split != null && !sickListString.contains(split[1])) {
                            // Parsing and converting back to text normalises the id; for example
                            // "07" is stored as "7".
                            int question_id = Integer.valueOf(split[1]);
                            sickListString.add(question_id + "");
                        }
                        // Names are kept in first-seen order, with no duplicates, so the joined
                        // text follows the cache order.
                        if (split != null && !sickNameListString.contains(split[0])) {
                            sickNameListString.add(split[0]);
                        }
                    }
                }
            }
            // Names are joined with commas and no trailing comma; for example ["A", "B", "C"]
            // gives "A,B,C". With no disease answer cached, sick_name keeps its earlier value.
            if (sickNameListString != null && sickNameListString.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < sickNameListString.size(); i++) {
                    if (i != sickNameListString.size() - 1) {
                        stringBuilder.append(sickNameListString.get(i) + ",");
                    } else {
                        stringBuilder.append(sickNameListString.get(i));
                    }
                }
                sick_name = stringBuilder.toString();
                // The joined names go onto the first stored user row, which the disease dialog
                // reads to pre-check its options next time.
                if (!TextUtils.isEmpty(sick_name) && userInfoDao != null) {
                    List<UserInfo> userInfos = userInfoDao.listAll();
                    if (userInfos != null && userInfos.size() > 0) {
                        UserInfo userInfo = userInfos.get(0);
                        if (userInfo != null) {
                            userInfo.setSick_name(sick_name);
                            userInfoDao.updateUserInfo(userInfo);
                        }
                    }
                }
            }
        }
        // Both income pickers use the same ten ascending band ids, so a smaller family id means a
        // lower band. If neither is picked both are -1 and the check passes. If only personal
        // income is picked, say month_id 4, family_id stays -1 and the save is blocked with a
        // toast.
        if (family_id < month_id) {
            Toast.makeText(this, "家庭收入要大于个人收入", Toast.LENGTH_SHORT).show();
        } else {
            // Ids are joined the same way as names, for example ["3", "12"] gives "3,12"; with no
            // disease answer cached, sick_id keeps whatever value it held before.
            if (sickListString != null && sickListString.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < sickListString.size(); i++) {
                    if (i != sickListString.size() - 1) {
                        stringBuilder.append(sickListString.get(i) + ",");
                    } else {
                        stringBuilder.append(sickListString.get(i));
                    }
                }
                sick_id = stringBuilder.toString();
            }
            // setfull takes its arguments by position, and fields this screen does not edit are
            // sent as -1 or null. The reply lands in the setfull case of success, which shows a
            // toast and finishes the activity.
            persionWenQuanActivityPresenter.setfull(getAccountId(), null, sex_id,
                    birthday, provice_id, city_ID, has_child, marry_id, educator_id, month_id,
                    family_id, industry_id, zhiwu_id, position_id, -1, -1, -1, null, -1, -1, -1, null, null, null, hascar_id, ershou_id, -1, -1, null, health_id, sick_id);
        }
    }

    /**
     * Replaces the stored user row with one built from this screen's fields, keeping the other
     * fields from the old row, then posts a LoginEvent carrying the last login reply.
     */
    public void Save() {
        if (userInfoDao != null) {
            // The rows must be read before deleteUserInfo so that the fields this screen does not
            // edit (the Hos_, keshi_, zhicheng_, car brand and type, picture URL, job name and
            // sick name fields) can be copied from the old first row. At least one row must exist
            // or get(0) throws.
            mUserInfo = userInfoDao.listAll();
            userInfoDao.deleteUserInfo();
            UserInfo userInfo = new UserInfo();
            // The new row is written with login set to 1; an empty account id, phone, email or
            // avatar is stored as "" rather than null.
            userInfo.setLogin(1);
            userInfo.setAccountID(TextUtils.isEmpty(getAccountId()) ? "" : getAccountId());
            userInfo.setPhone(TextUtils.isEmpty(strPhone) ? "" : strPhone);
            userInfo.setEmail(TextUtils.isEmpty(strEmail) ? "" : strEmail);
            userInfo.setAvatarURL(TextUtils.isEmpty(strAvatarURL) ? "" : strAvatarURL);
            userInfo.setPasswordMd5(passwordMd5);
            userInfo.setNickName(strName);
            userInfo.setSex(sex_id);
            // Only sex ids 1 and 2 get a sex name. A known sex greys its label and locks the row,
            // the same rule the login data follows, and any other id resets the label to 未填写.
            if (sex_id == 1) {
                userInfo.setSexName("男");
                sexContext.setTextColor(getResources().getColor(R.color.text_grey));
                sexLl.setClickable(false);
            } else if (sex_id == 2) {
                userInfo.setSexName("女");
                sexContext.setTextColor(getResources().getColor(R.color.text_grey));
                sexLl.setClickable(false);
            } else {
                sexContext.setText("未填写");
            }
            userInfo.setProvince_ID(provice_id);
            userInfo.setProvince_name(proName);
            userInfo.setCity_ID(city_ID);
            userInfo.setCity_name(cityName);
            userInfo.setBirthday(birthday);
            userInfo.setMarry(marry_id);
            userInfo.setMarry_name(strMarry);
            userInfo.setChild(has_child);
            userInfo.setChild_name(strChilName);
            userInfo.setEducat(educator_id);
            userInfo.setEducator_name(strEducation);
            userInfo.setPerson_in(month_id);
            userInfo.setMoth_money_name(strMonthMoney);
            userInfo.setHome_in(family_id);
            userInfo.setFamliy_money_name(strFamily);
            userInfo.setIndustry(industry_id);
            userInfo.setIndustry_name(strIndustry);
            userInfo.setZhiwu(zhiwu_id);
            userInfo.setZhiwu_name(strZhiwu);
            userInfo.setPostion(position_id);
            userInfo.setJob_name(mUserInfo.get(0).getJob_name());
            userInfo.setHos_province_id(mUserInfo.get(0).getHos_province_id());
            userInfo.setHos_provice_name(mUserInfo.get(0).getHos_provice_name());
            userInfo.setHos_city_id(mUserInfo.get(0).getHos_city_id());
            userInfo.setHos_city_name(mUserInfo.get(0).getHos_city_name());
            userInfo.setHosptior_id(mUserInfo.get(0).getHosptior_id());
            userInfo.setHos_name(mUserInfo.get(0).getHos_name());
            userInfo.setKeshi_one_id(mUserInfo.get(0).getKeshi_one_id());
            userInfo.setKeshi_name(mUserInfo.get(0).getKeshi_name());
            userInfo.setKeshi_two_id(mUserInfo.get(0).getKeshi_two_id());
            userInfo.setZhicheng_id(mUserInfo.get(0).getZhicheng_id());
            userInfo.setZhicheng_name(mUserInfo.get(0).getZhicheng_name());
            userInfo.setKeshi_tel(mUserInfo.get(0).getKeshi_tel());
            userInfo.setCongyi_data(mUserInfo.get(0).getCongyi_data());
            userInfo.setYishi_pic_url(mUserInfo.get(0).getYishi_pic_url());
            userInfo.setHas_car(hascar_id);
            userInfo.setHas_car_name(strIsCar);
            userInfo.setCar_category(ershou_id);
            userInfo.setCar_catory_name(strErshouche);
            userInfo.setCar_brand(mUserInfo.get(0).getCar_brand());
            userInfo.setCar_brand_name(mUserInfo.get(0).getCar_brand_name());
            userInfo.setCar_type(mUserInfo.get(0).getCar_type());
            userInfo.setCar_type_name(mUserInfo.get(0).getCar_type_name());
            userInfo.setDriver_pic_url(mUserInfo.get(0).getDriver_pic_url() + "");
            userInfo.setHealth(health_id);
            userInfo.setHealth_name(strHealth);
            userInfo.setSick(sick_id + "");
            // The disease names come from the old row rather than from sick_name; lastQuestion and
            // the dialog's finish button keep that row's names current.
            userInfo.setSick_name(mUserInfo.get(0).getSick_name());
            userInfoDao.addUserInfo(userInfo);
        }
        // The event is posted even when no DAO exists; receivers get isLogin 1 and the latest
        // login reply.
        loginEvent = new LoginEvent();
        loginEvent.setIsLogin(1);
        loginEvent.setLoginResponse(loginResponse);
        EventBus.getDefault().post(loginEvent);
    }

    /**
     * Fills the screen from a stored UserInfo row using the same rules as the login reply: sex 1
     * and 2 become 男 and 女, known values turn grey, and dependent rows are shown or hidden.
     */
    private void LoginMessage(UserInfo info) {
        if (info.getSex() == 1) {
            sexContext.setText("男");
            sexContext.setTextColor(getResources().getColor(R.color.text_grey));
            sexLl.setClickable(false);
        } else if (info.getSex() == 2) {
            sexContext.setText("女");
            sexContext.setTextColor(getResources().getColor(R.color.text_grey));
            sexLl.setClickable(false);
        } else {
            sexContext.setText("未填写");
        }
        birthdayContext.setText(TextUtils.isEmpty(info.getBirthday()) ? "未填写" : info.getBirthday());
        // A known birthday also locks its row, so once a birthday exists it cannot be picked again
        // from this screen.
        if (!TextUtils.isEmpty(info.getBirthday())) {
            birthdayContext.setTextColor(getResources().getColor(R.color.text_grey));
            birthdayLl.setClickable(false);
        }
        marry_id = info.getMarry();
        // Marriage id 1 is 未婚 in the marriage picker, so the children row is hidden for it and
        // shown for every other value, including -1.
        if (marry_id == 1) {
            haschildLl.setVisibility(View.GONE);
        } else {
            haschildLl.setVisibility(View.VISIBLE);
        }
        zhiwu_id = info.getZhiwu();
        sick_name = info.getSick_name();
        // Non-empty disease names are copied onto the first stored user row, the row the disease
        // dialog reads for its pre-checks.
        if (!TextUtils.isEmpty(sick_name) && userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo != null) {
                    userInfo.setSick_name(sick_name);
                    userInfoDao.updateUserInfo(userInfo);
                }
            }
        }
        // Position id 21 is 医生/护士 in the position picker; only that id shows the identity and job
        // rows.
        if (zhiwu_id == 21) {
            identyLl.setVisibility(View.VISIBLE);
            jobLl.setVisibility(View.VISIBLE);
        } else {
            identyLl.setVisibility(View.GONE);
            jobLl.setVisibility(View.GONE);
        }

        hascar_id = info.getHas_car();
        // Car id 1 is 有 in the has-car picker, and only that id shows the car and new/used rows.
        if (hascar_id == 1) {
            carLl.setVisibility(View.VISIBLE);
            ershouLl.setVisibility(View.VISIBLE);
        } else {
            carLl.setVisibility(View.GONE);
            ershouLl.setVisibility(View.GONE);
        }
        // The city text needs both names; if either is empty the label reads 未填写. The two names
        // are joined with no separator.
        if (TextUtils.isEmpty(info.getProvince_name()) || TextUtils.isEmpty(info.getCity_name())) {
            cityContext.setText("未填写");
        } else {
            cityContext.setText(info.getProvince_name() + info.getCity_name());
            cityContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        // Each remaining label follows one pattern: the stored name if non-empty, otherwise 未填写,
        // and grey only when a name exists; these rows stay clickable.
        marrayContext.setText(TextUtils.isEmpty(info.getMarry_name()) ? "未填写" : info.getMarry_name());
        if (!TextUtils.isEmpty(info.getMarry_name())) {
            marrayContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        haschildContext.setText(TextUtils.isEmpty(info.getChild_name()) ? "未填写" : info.getChild_name());
        if (!TextUtils.isEmpty(info.getChild_name())) {
            haschildContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        educationContext.setText(TextUtils.isEmpty(info.getEducator_name()) ? "未填写" : info.getEducator_name());
        if (!TextUtils.isEmpty(info.getEducator_name())) {
            educationContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        monthMoneyContext.setText(TextUtils.isEmpty(info.getMoth_money_name()) ? "未填写" : info.getMoth_money_name());
        if (!TextUtils.isEmpty(info.getMoth_money_name())) {
            monthMoneyContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        familyMoneyContext.setText(TextUtils.isEmpty(info.getFamliy_money_name()) ? "未填写" : info.getFamliy_money_name());
        if (!TextUtils.isEmpty(info.getFamliy_money_name())) {
            familyMoneyContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        zhiwuContext.setText(TextUtils.isEmpty(info.getZhiwu_name()) ? "未填写" : info.getZhiwu_name());
        if (!TextUtils.isEmpty(info.getZhiwu_name())) {
            zhiwuContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        hangyeContext.setText(TextUtils.isEmpty(info.getIndustry_name()) ? "未填写" : info.getIndustry_name());
        if (!TextUtils.isEmpty(info.getIndustry_name())) {
            hangyeContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        jobContext.setText(TextUtils.isEmpty(info.getJob_name()) ? "未填写" : info.getJob_name());
        if (!TextUtils.isEmpty(info.getJob_name())) {
            jobContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        hasCarContext.setText(TextUtils.isEmpty(info.getHas_car_name()) ? "未填写" : info.getHas_car_name());
        if (!TextUtils.isEmpty(info.getHas_car_name())) {
            hasCarContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        ershoucheContext.setText(TextUtils.isEmpty(info.getCar_catory_name()) ? "未填写" : info.getCar_catory_name());
        if (!TextUtils.isEmpty(info.getCar_catory_name())) {
            ershoucheContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
        healthContext.setText(TextUtils.isEmpty(info.getHealth_name()) ? "未填写" : info.getHealth_name());
        if (!TextUtils.isEmpty(info.getHealth_name())) {
            healthContext.setTextColor(getResources().getColor(R.color.text_grey));
        }
    }

    /**
     * Handles presenter replies by their request URL; a URL that matches no case falls through the
     * switch and changes nothing.
     */
    @Override
    public void success(Object result, String url) {
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/user/login":
                // The reply arrives as a plain Object; writing it back to JSON and parsing that
                // into LoginResponse turns whatever structure the network layer produced into the
                // typed model.
                loginResponse = new Gson().fromJson(new Gson().toJson(result), LoginResponse.class);
                // A value of 1 shows 男 and 2 shows 女, and either one greys the label and disables
                // the sex row so it cannot be changed; any other value shows 未填写 and leaves the
                // row clickable.
                if (loginResponse.getData().getN2() == 1) {
                    sexContext.setText("男");
                    sexContext.setTextColor(getResources().getColor(R.color.text_grey));
                    sexLl.setClickable(false);
                } else if (loginResponse.getData().getN2() == 2) {
                    sexContext.setText("女");
                    sexContext.setTextColor(getResources().getColor(R.color.text_grey));
                    sexLl.setClickable(false);
                } else {
                    sexContext.setText("未填写");
                }
                // A non-empty date string is shown as received and locks the birthday row; an
                // empty one shows 未填写 and keeps the row open.
                birthdayContext.setText(TextUtils.isEmpty(loginResponse.getData().getN4()) ? "未填写" : loginResponse.getData().getN4());
                if (!TextUtils.isEmpty(loginResponse.getData().getN4())) {
                    birthdayContext.setTextColor(getResources().getColor(R.color.text_grey));
                    birthdayLl.setClickable(false);
                }
                // marry_id keeps the server's value so a later save sends it unless the user picks
                // again; 1 hides the children row, the same as picking 未婚.
                marry_id = loginResponse.getData().getN5();
                if (marry_id == 1) {
                    haschildLl.setVisibility(View.GONE);
                } else {
                    haschildLl.setVisibility(View.VISIBLE);
                }
                // zhiwu_id and sick_name are stored before the dependent rows are updated, so a
                // later save sends the server's position id unless the user picks again.
                zhiwu_id = loginResponse.getData().getN11();
                sick_name = loginResponse.getData().getN25_Name();
                // The disease label is set only here and in the dialog's finish button;
                // LoginMessage does not touch it.
                sickContext.setText(TextUtils.isEmpty(sick_name) ? "未填写" : sick_name);
                // The disease names are copied onto the first stored user row so the disease
                // dialog can pre-check matching options.
                if (!TextUtils.isEmpty(sick_name) && userInfoDao != null) {
                    List<UserInfo> userInfos = userInfoDao.listAll();
                    if (userInfos != null && userInfos.size() > 0) {
                        UserInfo userInfo = userInfos.get(0);
                        if (userInfo != null) {
                            userInfo.setSick_name(sick_name);
                            userInfoDao.updateUserInfo(userInfo);
                        }
                    }
                }
                // 21 is the id of 医生/护士 in the position picker; for it the identity and job rows
                // appear, and for any other value they are hidden.
                if (zhiwu_id == 21) {
                    identyLl.setVisibility(View.VISIBLE);
                    jobLl.setVisibility(View.VISIBLE);
                } else {
                    identyLl.setVisibility(View.GONE);
                    jobLl.setVisibility(View.GONE);
                }

                // hascar_id also keeps the server's value for the next save; 1 shows the car rows.
                hascar_id = loginResponse.getData().getN20();
                if (hascar_id == 1) {
                    carLl.setVisibility(View.VISIBLE);
                    ershouLl.setVisibility(View.VISIBLE);
                } else {
                    carLl.setVisibility(View.GONE);
                    ershouLl.setVisibility(View.GONE);
                }
                // Both name parts must be present; they are shown joined without a separator and
                // greyed, while province_id and city_ID keep -1 until the city picker is used.
                if (TextUtils.isEmpty(loginResponse.getData().getN3_1_Name()) || TextUtils.isEmpty(loginResponse.getData().getN3_2_Name())) {
                    cityContext.setText("未填写");
                } else {
                    cityContext.setText(loginResponse.getData().getN3_1_Name() + loginResponse.getData().getN3_2_Name());
                    cityContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                // The remaining labels each show the name from the reply or 未填写, turning grey only
                // when the name is present; unlike sex and birthday these rows stay clickable.
                marrayContext.setText(TextUtils.isEmpty(loginResponse.getData().getN5_Name()) ? "未填写" : loginResponse.getData().getN5_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN5_Name())) {
                    marrayContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                haschildContext.setText(TextUtils.isEmpty(loginResponse.getData().getN6_Name()) ? "未填写" : loginResponse.getData().getN6_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN6_Name())) {
                    haschildContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                educationContext.setText(TextUtils.isEmpty(loginResponse.getData().getN7_Name()) ? "未填写" : loginResponse.getData().getN7_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN7_Name())) {
                    educationContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                monthMoneyContext.setText(TextUtils.isEmpty(loginResponse.getData().getN8_Name()) ? "未填写" : loginResponse.getData().getN8_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN8_Name())) {
                    monthMoneyContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                familyMoneyContext.setText(TextUtils.isEmpty(loginResponse.getData().getN9_Name()) ? "未填写" : loginResponse.getData().getN9_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN9_Name())) {
                    familyMoneyContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                zhiwuContext.setText(TextUtils.isEmpty(loginResponse.getData().getN11_Name()) ? "未填写" : loginResponse.getData().getN11_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN11_Name())) {
                    zhiwuContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                hangyeContext.setText(TextUtils.isEmpty(loginResponse.getData().getN10_Name()) ? "未填写" : loginResponse.getData().getN10_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN10_Name())) {
                    hangyeContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                jobContext.setText(TextUtils.isEmpty(loginResponse.getData().getN12_Name()) ? "未填写" : loginResponse.getData().getN12_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN12_Name())) {
                    jobContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                hasCarContext.setText(TextUtils.isEmpty(loginResponse.getData().getN20_Name()) ? "未填写" : loginResponse.getData().getN20_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN20_Name())) {
                    hasCarContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                ershoucheContext.setText(TextUtils.isEmpty(loginResponse.getData().getN21_Name()) ? "未填写" : loginResponse.getData().getN21_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN21_Name())) {
                    ershoucheContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                healthContext.setText(TextUtils.isEmpty(loginResponse.getData().getN24_Name()) ? "未填写" : loginResponse.getData().getN24_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN24_Name())) {
                    healthContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                break;
            // Third-party login replies go through the same handling as password-login replies,
            // field by field, so a change to one case should be mirrored in the other.
            case "https://www.palmsurvey.example/api/v1/user/thirdlogin":
                // Parsed the same way as in the login case, by writing the Object back to JSON.
                loginResponse = new Gson().fromJson(new Gson().toJson(result), LoginResponse.class);
                // Sex 1 or 2 locks the row; any other value leaves it editable and shows 未填写.
                if (loginResponse.getData().getN2() == 1) {
                    sexContext.setText("男");
                    sexContext.setTextColor(getResources().getColor(R.color.text_grey));
                    sexLl.setClickable(false);
                } else if (loginResponse.getData().getN2() == 2) {
                    sexContext.setText("女");
                    sexContext.setTextColor(getResources().getColor(R.color.text_grey));
                    sexLl.setClickable(false);
                } else {
                    sexContext.setText("未填写");
                }
                birthdayContext.setText(TextUtils.isEmpty(loginResponse.getData().getN4()) ? "未填写" : loginResponse.getData().getN4());
                // A known birthday greys the label and locks the row.
                if (!TextUtils.isEmpty(loginResponse.getData().getN4())) {
                    birthdayContext.setTextColor(getResources().getColor(R.color.text_grey));
                    birthdayLl.setClickable(false);
                }
                // marry_id value 1 hides the children row, matching the 未婚 id.
                marry_id = loginResponse.getData().getN5();
                if (marry_id == 1) {
                    haschildLl.setVisibility(View.GONE);
                } else {
                    haschildLl.setVisibility(View.VISIBLE);
                }
                // Kept in fields so later saves and the disease flow see the server's values.
                zhiwu_id = loginResponse.getData().getN11();
                sick_name = loginResponse.getData().getN25_Name();
                sickContext.setText(TextUtils.isEmpty(sick_name) ? "未填写" : sick_name);
                // Non-empty names are written onto the first stored user row for later pre-checks.
                if (!TextUtils.isEmpty(sick_name) && userInfoDao != null) {
                    List<UserInfo> userInfos = userInfoDao.listAll();
                    if (userInfos != null && userInfos.size() > 0) {
                        UserInfo userInfo = userInfos.get(0);
                        if (userInfo != null) {
                            userInfo.setSick_name(sick_name);
                            userInfoDao.updateUserInfo(userInfo);
                        }
                    }
                }
                // Identity and job rows are visible only for position id 21.
                if (zhiwu_id == 21) {
                    identyLl.setVisibility(View.VISIBLE);
                    jobLl.setVisibility(View.VISIBLE);
                } else {
                    identyLl.setVisibility(View.GONE);
                    jobLl.setVisibility(View.GONE);
                }

                // Car and new/used rows are visible only for car id 1.
                hascar_id = loginResponse.getData().getN20();
                if (hascar_id == 1) {
                    carLl.setVisibility(View.VISIBLE);
                    ershouLl.setVisibility(View.VISIBLE);
                } else {
                    carLl.setVisibility(View.GONE);
                    ershouLl.setVisibility(View.GONE);
                }
                // City text needs both names present, otherwise it reads 未填写.
                if (TextUtils.isEmpty(loginResponse.getData().getN3_1_Name()) || TextUtils.isEmpty(loginResponse.getData().getN3_2_Name())) {
                    cityContext.setText("未填写");
                } else {
                    cityContext.setText(loginResponse.getData().getN3_1_Name() + loginResponse.getData().getN3_2_Name());
                    cityContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                // The remaining name labels follow the same present-or-未填写 pattern as the login
                // case.
                marrayContext.setText(TextUtils.isEmpty(loginResponse.getData().getN5_Name()) ? "未填写" : loginResponse.getData().getN5_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN5_Name())) {
                    marrayContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                haschildContext.setText(TextUtils.isEmpty(loginResponse.getData().getN6_Name()) ? "未填写" : loginResponse.getData().getN6_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN6_Name())) {
                    haschildContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                educationContext.setText(TextUtils.isEmpty(loginResponse.getData().getN7_Name()) ? "未填写" : loginResponse.getData().getN7_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN7_Name())) {
                    educationContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                monthMoneyContext.setText(TextUtils.isEmpty(loginResponse.getData().getN8_Name()) ? "未填写" : loginResponse.getData().getN8_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN8_Name())) {
                    monthMoneyContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                familyMoneyContext.setText(TextUtils.isEmpty(loginResponse.getData().getN9_Name()) ? "未填写" : loginResponse.getData().getN9_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN9_Name())) {
                    familyMoneyContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                zhiwuContext.setText(TextUtils.isEmpty(loginResponse.getData().getN11_Name()) ? "未填写" : loginResponse.getData().getN11_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN11_Name())) {
                    zhiwuContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                hangyeContext.setText(TextUtils.isEmpty(loginResponse.getData().getN10_Name()) ? "未填写" : loginResponse.getData().getN10_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN10_Name())) {
                    hangyeContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                jobContext.setText(TextUtils.isEmpty(loginResponse.getData().getN12_Name()) ? "未填写" : loginResponse.getData().getN12_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN12_Name())) {
                    jobContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                hasCarContext.setText(TextUtils.isEmpty(loginResponse.getData().getN20_Name()) ? "未填写" : loginResponse.getData().getN20_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN20_Name())) {
                    hasCarContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                ershoucheContext.setText(TextUtils.isEmpty(loginResponse.getData().getN21_Name()) ? "未填写" : loginResponse.getData().getN21_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN21_Name())) {
                    ershoucheContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                healthContext.setText(TextUtils.isEmpty(loginResponse.getData().getN24_Name()) ? "未填写" : loginResponse.getData().getN24_Name());
                if (!TextUtils.isEmpty(loginResponse.getData().getN24_Name())) {
                    healthContext.setTextColor(getResources().getColor(R.color.text_grey));
                }
                break;
            // The profile was accepted; a toast reports the save and the activity finishes at
            // once, returning to the previous screen.
            case "https://www.palmsurvey.example/api/v1/user/setfull":
                CustomToast.makeText(this, "保存成功");
                finish();
                break;
            // Builds and shows a multi-choice dialog of diseases. Each tap on a row adds or
            // deletes a cached answer at once, and the finish button then rebuilds the label and
            // the stored names from the cache.
            case "https://www.palmsurvey.example/api/v1/user/getdiseaselist":
                SickResopnse sickResopnse = new Gson().fromJson(new Gson().toJson(result), SickResopnse.class);
                if (sickResopnse != null) {
                    // cardItem is cleared here but is not filled by this case.
                    cardItem.clear();
                    List<SickResopnse.DataBean> data = sickResopnse.getData();
                    if (data != null) {
                        // Each option text is name_ID; for example a disease named A with ID 7
                        // becomes "A_7", the form lastQuestion later splits on the underscore. A
                        // null entry leaves a null slot in the array.
                        String[] optionArray = new String[data.size()];
                        for (int y = 0; y < data.size(); y++) {
                            SickResopnse.DataBean dataBean = data.get(y);
                            if (dataBean != null) {
                                optionArray[y] = dataBean.getName() + "_" + dataBean.getID();
                            }
                        }
                        View inflate = View.inflate(this, R.layout.pickerview_custom_options, null);
                        // The dialog is shown before its window content is set, so setContentView
                        // replaces the layout the AlertDialog installs when first shown; clearing
                        // FLAG_ALT_FOCUSABLE_IM lets views in the custom layout interact with the
                        // soft keyboard.
                        sickDialog = new AlertDialog.Builder(this).create();
                        sickDialog.show();
                        sickDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        sickDialog.getWindow().setContentView(inflate);
                        // Full width and content height, set on the already shown window.
                        sickDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ListView listviews = (ListView) inflate.findViewById(R.id.listview);
                        TextView tv_finish = (TextView) inflate.findViewById(R.id.tv_finish);
                        TextView tv_cancle = (TextView) inflate.findViewById(R.id.tv_cancle);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses the dialog, then rebuilds the disease lists from the
                                // cache as lastQuestion does, shows the joined names and stores
                                // them on the first user row. If no disease answer remains cached,
                                // the label and stored names keep their earlier values.
                                if (sickDialog != null && sickDialog.isShowing()) {
                                    sickDialog.dismiss();
                                    List<QuestionCacheInfo> allQuestionInDb = questionCacheInfoDao.listAll();
                                    sickListString.clear();
                                    sickNameListString.clear();
                                    if (allQuestionInDb != null && allQuestionInDb.size() > 0) {
                                        for (int x = 0; x < allQuestionInDb.size(); x++) {
                                            QuestionCacheInfo questionSave = allQuestionInDb.get(x);
                                            if ("您平时会注意下列哪些疾病信息？".equals(questionSave.getQuestion_name())) {
                                                String answer_content = questionSave.getAnswer_content();
                                                if (!TextUtils.isEmpty(answer_content)) {
                                                    // Cached content must be name_ID, the form written
                                                    // by the row click below; other content makes
                                                    // split[1] or Integer.valueOf throw.
                                                    String[] split = answer_content.split("_");
                                                    if (split != null && !sickListString.contains(split[1])) {
                                                        int question_id = Integer.valueOf(split[1]);
                                                        sickListString.add(question_id + "");
                                                    }
                                                    if (split != null && !sickNameListString.contains(split[0])) {
                                                        sickNameListString.add(split[0]);
                                                    }
                                                }
                                            }
                                        }
                                        // Names are joined with commas, for example ["A", "B"]
                                        // gives "A,B", and shown right away in the disease label.
                                        if (sickNameListString != null && sickNameListString.size() > 0) {
                                            StringBuilder stringBuilder = new StringBuilder();
                                            for (int i = 0; i < sickNameListString.size(); i++) {
                                                if (i != sickNameListString.size() - 1) {
                                                    stringBuilder.append(sickNameListString.get(i) + ",");
                                                } else {
                                                    stringBuilder.append(sickNameListString.get(i));
                                                }
                                            }
                                            sick_name = stringBuilder.toString();
                                            sickContext.setText(sick_name);
                                            if (!TextUtils.isEmpty(sick_name) && userInfoDao != null) {
                                                List<UserInfo> userInfos = userInfoDao.listAll();
                                                if (userInfos != null && userInfos.size() > 0) {
                                                    UserInfo userInfo = userInfos.get(0);
                                                    if (userInfo != null) {
                                                        userInfo.setSick_name(sick_name);
                                                        userInfoDao.updateUserInfo(userInfo);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        // Only closes the dialog; answers toggled while it was open stay in the
                        // cache, because each tap has already written them.
                        tv_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (sickDialog != null && sickDialog.isShowing()) {
                                    sickDialog.dismiss();
                                }
                            }
                        });
                        // An option starts checked when its name part equals one of the
                        // comma-separated names stored on the first user row; for example stored
                        // "A,C" checks "A_7" and "C_9" but not "B_8".
                        chooseOptions.clear();
                        for (int i = 0; i < optionArray.length; i++) {
                            ChooseOption option = new ChooseOption();
                            String option_name = optionArray[i];
                            option.setOptionName(option_name);
                            if (userInfoDao != null) {
                                List<UserInfo> userInfos = userInfoDao.listAll();
                                if (userInfos != null && userInfos.size() > 0) {
                                    UserInfo userInfo = userInfos.get(0);
                                    if (userInfo != null) {
                                        String sick = userInfo.getSick_name();
                                        if (!TextUtils.isEmpty(sick)) {
                                            String[] sickArray = sick.split(",");
                                            if (sickArray != null) {
                                                for (int y = 0; y < sickArray.length; y++) {
                                                    // Null or empty option texts are skipped, so the
                                                    // underscore split only runs on real entries and
                                                    // such options stay unchecked.
                                                    if (!TextUtils.isEmpty(option_name) && option_name.split("_")[0].equals(sickArray[y])) {
                                                        option.setCheck(true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            chooseOptions.add(option);
                        }
                        // The adapter gets the freshly built chooseOptions list, and its data set
                        // is what the click handler indexes by position.
                        final ChooseOptionListMultiViewAdapter chooseOptionListViewAdapter = new ChooseOptionListMultiViewAdapter(this);
                        listviews.setAdapter(chooseOptionListViewAdapter);
                        chooseOptionListViewAdapter.refreshAdapter(chooseOptions);
                        listviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // isCheck is read after notifyCheck and decides the write: checked
                                // adds a cached answer holding the option text under the disease
                                // question, unchecked deletes cached answers matching that
                                // question and text.
                                chooseOptionListViewAdapter.notifyCheck(position);
                                ChooseOption chooseOption = chooseOptionListViewAdapter.getDataSet().get(position);
                                String optionName = chooseOption.getOptionName();
                                if (chooseOption.isCheck()) {
                                    QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo();
                                    questionCacheInfo.setAnswer_content(optionName);
                                    questionCacheInfo.setQuestion_name("您平时会注意下列哪些疾病信息？");
                                    questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                                } else {
                                    QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo();
                                    questionCacheInfo.setAnswer_content(optionName);
                                    questionCacheInfo.setQuestion_name("您平时会注意下列哪些疾病信息？");
                                    questionCacheInfoDao.deleteBulid("您平时会注意下列哪些疾病信息？", optionName);
                                }

                            }
                        });
                    }
                }
                break;
            case "https://www.palmsurvey.example/api/v1/user/getprovincelist":
                // Both lists are cleared so each fetch rebuilds them from scratch and a repeat tap
                // does not duplicate provinces.
                options1Items.clear();
                options2Items.clear();
                ProvinceResopnse provinceResopnse = new Gson().fromJson(new Gson().toJson(result), ProvinceResopnse.class);
                if (provinceResopnse != null) {
                    List<ProvinceResopnse.DataBean> data = provinceResopnse.getData();
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            ProvinceResopnse.DataBean dataBean = data.get(i);
                            if (dataBean != null) {
                                String provinceName = dataBean.getProvinceName();
                                int provinceID = dataBean.getID();
                                List<ProvinceResopnse.DataBean.CityListBean> cityList = dataBean.getCityList();
                                // A province is added only together with its city list, which
                                // keeps the two lists the same length and aligned by index; a
                                // province with a null city list is left out entirely.
                                if (cityList != null) {
                                    options1Items.add(new ProvinceBean(provinceID, provinceName, "", ""));
                                    ArrayList<ProvinceBean> city = new ArrayList<>();
                                    for (int y = 0; y < cityList.size(); y++) {
                                        ProvinceResopnse.DataBean.CityListBean cityListBean = cityList.get(y);
                                        // Null city entries are skipped, so a city's position in
                                        // the picker can differ from its position in the reply.
                                        if (cityListBean != null) {
                                            int cityID = cityListBean.getID();
                                            String cityName = cityListBean.getCityName();
                                            city.add(new ProvinceBean(cityID, cityName, "", ""));
                                        }
                                    }
                                    options2Items.add(city);
                                }
                            }
                        }
                    }
                }
                // options1 indexes provinces and options2 the cities of that province. The chosen
                // ids and names go into the fields that lastQuestion and Save send, and the label
                // shows province and city names joined without a separator.
                cityOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        Log.e("城市选择得到的东西", "省id" + options1Items.get(options1).getId() + "市id" + options2Items.get(options1).get(options2).getId());
                        provice_id = options1Items.get(options1).getId();
                        city_ID = options2Items.get(options1).get(options2).getId();
                        proName = options1Items.get(options1).getName();
                        cityName = options2Items.get(options1).get(options2).getName();
                        cityContext.setText(options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName());
                        cityContext.setTextColor(getResources().getColor(R.color.text_grey));
                        overridePendingTransition(R.anim.choosebank_in, R.anim.newbank_out);
                    }
                })
                        .setTitleText("城市选择")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setLabels("省", "市", "区")
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();

                // With two levels, the cities shown follow the selected province through
                // options2Items.
                cityOption.setPicker(options1Items, options2Items);//二级选择器
                cityOption.show();
                break;
        }
    }

    /**
     * Request failures leave the screen and its fields as they are.
     */
    @Override
    public void failed(String msg) {

    }

    /**
     * Routes row clicks: most rows build a fresh wheel picker over fixed entries, the city and
     * disease rows request their lists first and open a picker or dialog in success, and the
     * identity and car rows start other activities.
     */
    @OnClick({R.id.identy_ll, R.id.sex_ll, R.id.birthday_ll, R.id.city_ll, R.id.marray_ll, R.id.haschild_ll, R.id.education_ll, R.id.health_ll, R.id.month_money_ll, R.id.family_money_ll, R.id.hangye_ll, R.id.zhiwu_ll, R.id.job_ll, R.id.has_car_ll, R.id.ershou_ll, R.id.car_ll, R.id.sick_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the identity screen; this row is visible only when the position id is 21.
            case R.id.identy_ll:
                startActivity(new Intent(this, IdentyActivity.class));
                break;
            // Sex picker with ids 1 and 2. A pick sets sex_id and the label but does not lock the
            // row; only login data or Save locks it.
            case R.id.sex_ll:
                // pickerItems is cleared before the build and refilled before setPicker, so the
                // callback, which reads the shared list at confirm time, sees the entries that
                // were on screen.
                pickerItems.clear();
                sexOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        sexContext.setText(pickerItems.get(options1).getPickerViewText());
                        sexContext.setTextColor(getResources().getColor(R.color.text_grey));
                        sex_id = pickerItems.get(options1).getId();
                    }
                })
                        .setTitleText("选择性别")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "男", "", ""));
                pickerItems.add(new ProvinceBean(2, "女", "", ""));
                sexOption.setPicker(pickerItems);
                sexOption.show();
                break;
            // Date-only picker opened at the current date; the pick sets the birthday field and
            // label.
            case R.id.birthday_ll:
                pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        // Dates become a four-digit year and two-digit month and day separated by
                        // slashes; after a pick the row is made unclickable.
                        birthday = new SimpleDateFormat("yyyy/MM/dd").format(date);
                        birthdayContext.setText(birthday);
                        birthdayContext.setTextColor(getResources().getColor(R.color.text_grey));
                        birthdayLl.setClickable(false);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(21)
                        .setDate(Calendar.getInstance())
                        .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                        .setDecorView(null)
                        .build();
                pvTime.show();
                break;
            // Only requests the province list; the picker is built and shown when the province
            // reply reaches success.
            case R.id.city_ll:
                identyActivityPresenter.getProvinceList();
                break;
            // Marriage picker with ids 1 to 5; the pick sets strMarry, marry_id and the label, and
            // toggles the children row.
            case R.id.marray_ll:
                pickerItems.clear();
                marryOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        marrayContext.setText(pickerItems.get(options1).getPickerViewText());
                        strMarry = pickerItems.get(options1).getPickerViewText();
                        marrayContext.setTextColor(getResources().getColor(R.color.text_grey));
                        marry_id = pickerItems.get(options1).getId();
                        // The text is compared, not the id; 未婚 has id 1, the same id the login
                        // handling checks.
                        if ("未婚".equals(pickerItems.get(options1).getPickerViewText())) {
                            haschildLl.setVisibility(View.GONE);
                        } else {
                            haschildLl.setVisibility(View.VISIBLE);
                        }
                    }
                })
                        .setTitleText("婚姻状况")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "未婚", "", ""));
                pickerItems.add(new ProvinceBean(2, "已婚", "", ""));
                pickerItems.add(new ProvinceBean(3, "分居", "", ""));
                pickerItems.add(new ProvinceBean(4, "离异", "", ""));
                pickerItems.add(new ProvinceBean(5, "丧偶", "", ""));
                marryOption.setPicker(pickerItems);
                marryOption.show();
                break;
            // Children picker: 有 sends 1 and 没有 sends 0, so 0 is a real answer here, distinct from
            // -1 for nothing chosen.
            case R.id.haschild_ll:
                pickerItems.clear();
                childOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        haschildContext.setText(pickerItems.get(options1).getPickerViewText());
                        strChilName = pickerItems.get(options1).getPickerViewText();
                        haschildContext.setTextColor(getResources().getColor(R.color.text_grey));
                        has_child = pickerItems.get(options1).getId();
                    }
                })
                        .setTitleText("是否有小孩")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "有", "", ""));
                pickerItems.add(new ProvinceBean(0, "没有", "", ""));
                childOption.setPicker(pickerItems);
                childOption.show();
                break;
            // Education picker with ids 1 to 7 in ascending order of level; the pick sets
            // strEducation and educator_id.
            case R.id.education_ll:
                pickerItems.clear();
                educatorOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        educationContext.setText(pickerItems.get(options1).getPickerViewText());
                        strEducation = pickerItems.get(options1).getPickerViewText();
                        educationContext.setTextColor(getResources().getColor(R.color.text_grey));
                        educator_id = pickerItems.get(options1).getId();
                    }
                })
                        .setTitleText("选择学历")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "小学及小学以下", "", ""));
                pickerItems.add(new ProvinceBean(2, "初中", "", ""));
                pickerItems.add(new ProvinceBean(3, "高中", "", ""));
                pickerItems.add(new ProvinceBean(4, "大学专科", "", ""));
                pickerItems.add(new ProvinceBean(5, "大学本科", "", ""));
                pickerItems.add(new ProvinceBean(6, "硕士", "", ""));
                pickerItems.add(new ProvinceBean(7, "博士及博士以上", "", ""));
                educatorOption.setPicker(pickerItems);
                educatorOption.show();
                break;
            // Personal income picker with ids 1 to 10, ascending by band; lastQuestion compares
            // this id with the family id.
            case R.id.month_money_ll:
                pickerItems.clear();
                mouth_money_Option = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        monthMoneyContext.setText(pickerItems.get(options1).getPickerViewText());
                        strMonthMoney = pickerItems.get(options1).getPickerViewText();
                        monthMoneyContext.setTextColor(getResources().getColor(R.color.text_grey));
                        month_id = pickerItems.get(options1).getId();
                    }
                })
                        .setTitleText("选择月薪")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "500以下", "", ""));
                pickerItems.add(new ProvinceBean(2, "501-800", "", ""));
                pickerItems.add(new ProvinceBean(3, "801-1500", "", ""));
                pickerItems.add(new ProvinceBean(4, "1501-3000", "", ""));
                pickerItems.add(new ProvinceBean(5, "3001-5000", "", ""));
                pickerItems.add(new ProvinceBean(6, "5001-10000", "", ""));
                pickerItems.add(new ProvinceBean(7, "10001-2万", "", ""));
                pickerItems.add(new ProvinceBean(8, "20001-5万", "", ""));
                pickerItems.add(new ProvinceBean(9, "50001-10万", "", ""));
                pickerItems.add(new ProvinceBean(10, "10万以上", "", ""));
                mouth_money_Option.setPicker(pickerItems);
                mouth_money_Option.show();
                break;
            // Family income picker with the same ten band ids as personal income, so the two ids
            // can be compared directly.
            case R.id.family_money_ll:
                pickerItems.clear();
                family_money_Option = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        familyMoneyContext.setText(pickerItems.get(options1).getPickerViewText());
                        strFamily = pickerItems.get(options1).getPickerViewText();
                        familyMoneyContext.setTextColor(getResources().getColor(R.color.text_grey));
                        family_id = pickerItems.get(options1).getId();
                        // Warns when the family band is not above the personal band, for example
                        // both 5; the save check in lastQuestion rejects only a strictly lower
                        // family band, so equal bands still save. With month_id -1 no pick
                        // triggers the warning.
                        if (family_id <= month_id) {
                            Toast.makeText(PersionMessageActivity.this, "家庭收入应该大于个人收入", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                        .setTitleText("选择家庭月收入")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "500以下", "", ""));
                pickerItems.add(new ProvinceBean(2, "501-800", "", ""));
                pickerItems.add(new ProvinceBean(3, "801-1500", "", ""));
                pickerItems.add(new ProvinceBean(4, "1501-3000", "", ""));
                pickerItems.add(new ProvinceBean(5, "3001-5000", "", ""));
                pickerItems.add(new ProvinceBean(6, "5001-10000", "", ""));
                pickerItems.add(new ProvinceBean(7, "10001-2万", "", ""));
                pickerItems.add(new ProvinceBean(8, "20001-5万", "", ""));
                pickerItems.add(new ProvinceBean(9, "50001-10万", "", ""));
                pickerItems.add(new ProvinceBean(10, "10万以上", "", ""));
                family_money_Option.setPicker(pickerItems);
                family_money_Option.show();

                break;
            // Industry picker with ids 1 to 44; the pick sets strIndustry and industry_id.
            case R.id.hangye_ll:
                pickerItems.clear();
                industry_Option = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        hangyeContext.setText(pickerItems.get(options1).getPickerViewText());
                        strIndustry = pickerItems.get(options1).getPickerViewText();
                        hangyeContext.setTextColor(getResources().getColor(R.color.text_grey));
                        industry_id = pickerItems.get(options1).getId();
                    }
                })
                        .setTitleText("选择行业")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "保险业", "", ""));
                pickerItems.add(new ProvinceBean(2, "采矿/能源", "", ""));
                pickerItems.add(new ProvinceBean(3, "餐饮/宾馆", "", ""));
                pickerItems.add(new ProvinceBean(4, "宠物/动物", "", ""));
                pickerItems.add(new ProvinceBean(5, "电讯业", "", ""));
                pickerItems.add(new ProvinceBean(6, "房地产", "", ""));
                pickerItems.add(new ProvinceBean(7, "服务行业", "", ""));
                pickerItems.add(new ProvinceBean(8, "服装业", "", ""));
                pickerItems.add(new ProvinceBean(9, "公益组织", "", ""));
                pickerItems.add(new ProvinceBean(10, "广告业", "", ""));
                pickerItems.add(new ProvinceBean(11, "航空航天", "", ""));
                pickerItems.add(new ProvinceBean(12, "化学/化工", "", ""));
                pickerItems.add(new ProvinceBean(13, "健康/保健", "", ""));
                pickerItems.add(new ProvinceBean(14, "建筑业", "", ""));
                pickerItems.add(new ProvinceBean(15, "教育/培训", "", ""));
                pickerItems.add(new ProvinceBean(16, "计算机软件", "", ""));
                pickerItems.add(new ProvinceBean(17, "计算机系统", "", ""));
                pickerItems.add(new ProvinceBean(18, "计算机硬件", "", ""));
                pickerItems.add(new ProvinceBean(19, "金属冶炼", "", ""));
                pickerItems.add(new ProvinceBean(20, "警察/消防", "", ""));
                pickerItems.add(new ProvinceBean(21, "军队", "", ""));
                pickerItems.add(new ProvinceBean(22, "会计", "", ""));
                pickerItems.add(new ProvinceBean(23, "美容/形体", "", ""));
                pickerItems.add(new ProvinceBean(24, "媒体/出版", "", ""));
                pickerItems.add(new ProvinceBean(25, "木材/造纸", "", ""));
                pickerItems.add(new ProvinceBean(26, "零售/批发", "", ""));
                pickerItems.add(new ProvinceBean(27, "农业", "", ""));
                pickerItems.add(new ProvinceBean(28, "旅游业", "", ""));
                pickerItems.add(new ProvinceBean(29, "司法/律师", "", ""));
                pickerItems.add(new ProvinceBean(30, "司机", "", ""));
                pickerItems.add(new ProvinceBean(31, "体育运动", "", ""));
                pickerItems.add(new ProvinceBean(32, "学术科研", "", ""));
                pickerItems.add(new ProvinceBean(33, "演艺娱乐", "", ""));
                pickerItems.add(new ProvinceBean(34, "医疗服务", "", ""));
                pickerItems.add(new ProvinceBean(35, "艺术/设计", "", ""));
                pickerItems.add(new ProvinceBean(36, "银行/金融", "", ""));
                pickerItems.add(new ProvinceBean(37, "因特网", "", ""));
                pickerItems.add(new ProvinceBean(38, "音乐/舞蹈", "", ""));
                pickerItems.add(new ProvinceBean(39, "邮政/快递", "", ""));
                pickerItems.add(new ProvinceBean(40, "运输业", "", ""));
                pickerItems.add(new ProvinceBean(41, "政府机关", "", ""));
                pickerItems.add(new ProvinceBean(42, "制造/机械", "", ""));
                pickerItems.add(new ProvinceBean(43, "咨询服务", "", ""));
                pickerItems.add(new ProvinceBean(44, "其他", "", ""));
                industry_Option.setPicker(pickerItems);
                industry_Option.show();
                break;
            // Position picker with ids 1 to 25; choosing 医生/护士 (id 21) shows the identity and job
            // rows, and any other choice hides them.
            case R.id.zhiwu_ll:
                pickerItems.clear();
                zhiwu_Option = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        zhiwuContext.setText(pickerItems.get(options1).getPickerViewText());
                        strZhiwu = pickerItems.get(options1).getPickerViewText();
                        zhiwuContext.setTextColor(getResources().getColor(R.color.text_grey));
                        zhiwu_id = pickerItems.get(options1).getId();
                        // The text is compared here, while login handling checks id 21; both refer
                        // to the same entry.
                        if ("医生/护士".equals(pickerItems.get(options1).getPickerViewText())) {
                            jobLl.setVisibility(View.VISIBLE);
                            identyLl.setVisibility(View.VISIBLE);
                        } else {
                            jobLl.setVisibility(View.GONE);
                            identyLl.setVisibility(View.GONE);
                        }
                    }
                })
                        .setTitleText("选择职务")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "总经理/总裁/CEO", "", ""));
                pickerItems.add(new ProvinceBean(2, "副总经理", "", ""));
                pickerItems.add(new ProvinceBean(3, "部门总监", "", ""));
                pickerItems.add(new ProvinceBean(4, "部门经理", "", ""));
                pickerItems.add(new ProvinceBean(5, "部门主管", "", ""));
                pickerItems.add(new ProvinceBean(6, "一般职员", "", ""));
                pickerItems.add(new ProvinceBean(7, "技术人员", "", ""));
                pickerItems.add(new ProvinceBean(8, "销售人员", "", ""));
                pickerItems.add(new ProvinceBean(9, "市场/公关/广告/调查", "", ""));
                pickerItems.add(new ProvinceBean(10, "生产/运营/工程", "", ""));
                pickerItems.add(new ProvinceBean(11, "行政/人事/后勤", "", ""));
                pickerItems.add(new ProvinceBean(12, "财务/审计/税务/统计/金融", "", ""));
                pickerItems.add(new ProvinceBean(13, "高级管理人员", "", ""));
                pickerItems.add(new ProvinceBean(14, "高级管理人员", "", ""));
                pickerItems.add(new ProvinceBean(15, "物流/贸易/采购", "", ""));
                pickerItems.add(new ProvinceBean(16, "文学/艺术/设计", "", ""));
                pickerItems.add(new ProvinceBean(17, "科研人员", "", ""));
                pickerItems.add(new ProvinceBean(18, "律师及法务", "", ""));
                pickerItems.add(new ProvinceBean(19, "教师", "", ""));
                pickerItems.add(new ProvinceBean(20, "学生", "", ""));
                pickerItems.add(new ProvinceBean(21, "医生/护士", "", ""));
                pickerItems.add(new ProvinceBean(22, "咨询/顾问", "", ""));
                pickerItems.add(new ProvinceBean(23, "公务员", "", ""));
                pickerItems.add(new ProvinceBean(24, "IT人员", "", ""));
                pickerItems.add(new ProvinceBean(25, "其它", "", ""));
                zhiwu_Option.setPicker(pickerItems);
                zhiwu_Option.show();
                break;
            // Job picker with 医生 as 1 and 护士 as 2; the pick sets position_id and the label but no
            // name field, so Save keeps the old row's job name.
            case R.id.job_ll:
                pickerItems.clear();
                position_Option = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        jobContext.setText(pickerItems.get(options1).getPickerViewText());
                        jobContext.setTextColor(getResources().getColor(R.color.text_grey));
                        position_id = pickerItems.get(options1).getId();
                    }
                })
                        .setTitleText("选择职业")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "医生", "", ""));
                pickerItems.add(new ProvinceBean(2, "护士", "", ""));
                position_Option.setPicker(pickerItems);
                position_Option.show();
                break;
            // Has-car picker: 有 is 1 and 没有 is 0, and only 1 shows the car and new/used rows.
            case R.id.has_car_ll:
                pickerItems.clear();
                has_car_Option = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        hasCarContext.setText(pickerItems.get(options1).getPickerViewText());
                        strIsCar = pickerItems.get(options1).getPickerViewText();
                        hasCarContext.setTextColor(getResources().getColor(R.color.text_grey));
                        hascar_id = pickerItems.get(options1).getId();
                        if (hascar_id == 1) {
                            carLl.setVisibility(View.VISIBLE);
                            ershouLl.setVisibility(View.VISIBLE);
                        } else {
                            carLl.setVisibility(View.GONE);
                            ershouLl.setVisibility(View.GONE);
                        }
                    }
                })
                        .setTitleText("是否有车")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "有", "", ""));
                pickerItems.add(new ProvinceBean(0, "没有", "", ""));
                has_car_Option.setPicker(pickerItems);
                has_car_Option.show();
                break;
            // New or used car picker: 新车 is 1 and 二手车 is 2, stored in ershou_id and sent as the
            // car category.
            case R.id.ershou_ll:
                pickerItems.clear();
                ershouOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        ershoucheContext.setText(pickerItems.get(options1).getPickerViewText());
                        strErshouche = pickerItems.get(options1).getPickerViewText();
                        ershoucheContext.setTextColor(getResources().getColor(R.color.text_grey));
                        ershou_id = pickerItems.get(options1).getId();
                    }
                })
                        .setTitleText("新车/二手车?")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "新车", "", ""));
                pickerItems.add(new ProvinceBean(2, "二手车", "", ""));
                ershouOption.setPicker(pickerItems);
                ershouOption.show();
                break;
            // Opens the car identity screen; this row is visible only when the car id is 1.
            case R.id.car_ll:
                startActivity(new Intent(this, CarIdentyActivity.class));
                break;
            // Health picker with ids 1 to 3, from 非常健康 to 不健康.
            case R.id.health_ll:
                pickerItems.clear();
                healthOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        healthContext.setText(pickerItems.get(options1).getPickerViewText());
                        strHealth = pickerItems.get(options1).getPickerViewText();
                        healthContext.setTextColor(getResources().getColor(R.color.text_grey));
                        health_id = pickerItems.get(options1).getId();
                    }
                })
                        .setTitleText("健康状况")
                        .setContentTextSize(20)//设置滚轮文字大小
                        .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                        .setSelectOptions(0, 1)//默认选中项
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                pickerItems.add(new ProvinceBean(1, "非常健康", "", ""));
                pickerItems.add(new ProvinceBean(2, "亚健康", "", ""));
                pickerItems.add(new ProvinceBean(3, "不健康", "", ""));
                healthOption.setPicker(pickerItems);
                healthOption.show();
                break;
            // Requests the disease list; the multi-choice dialog is built and shown when the reply
            // reaches success.
            case R.id.sick_ll:
                persionWenQuanActivityPresenter.getdiseaselist();
                break;
        }
    }
}
