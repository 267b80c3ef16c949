/*
 * Runs a one-question-per-screen personal-profile questionnaire. Question definitions come from
 * string-array resources, each answer is cached row by row through QuestionCacheInfoDao, and after
 * each confirmed step the answers so far go to persionWenQuanActivityPresenter.setfull. onClick is
 * the hub: Next validates whichever answer widget is visible, caches the answer and calls
 * lastQuestion to submit; clickNext then recomputes ignoreQuestionList from cached answers,
 * reloads allQuestionList without the skipped questions and renders the next one. The disease and
 * location questions request server lists whose replies arrive in success, which renders disease
 * options through showOption or builds the province/city picker. currentIndex is a position in the
 * filtered list, so each reload of allQuestionList can change which question an index means.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.eventbus.event.WenQuanEvent;
import com.callanex.palmsurvey.model.ChooseOption;
import com.callanex.palmsurvey.model.dao.QuestionCacheInfo;
import com.callanex.palmsurvey.model.dao.QuestionCacheInfoDao;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.ProvinceBean;
import com.callanex.palmsurvey.model.net.ProvinceResopnse;
import com.callanex.palmsurvey.model.net.SickResopnse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.ui.adapter.ChooseOptionGridViewAdapter;
import com.callanex.palmsurvey.ui.adapter.ChooseOptionListMultiViewAdapter;
import com.callanex.palmsurvey.ui.adapter.ChooseOptionListViewAdapter;
import com.callanex.palmsurvey.ui.question.Question;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息采集
 */
public class PersionWenQuanActivity extends BaseActivity {

    /**
     * Each render branch makes its own widget visible and sets the others it touches to GONE.
     * onClick then decides which answers to check and save by testing these visibilities, so the
     * visibility state is what links rendering to validation.
     */
    @InjectView(R.id.gridview)
    GridView gridview;
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.input)
    EditText input;
    @InjectView(R.id.select_picture_ll)
    LinearLayout selectPictureLl;
    @InjectView(R.id.upload_pic)
    ImageView uploadPic;
    @InjectView(R.id.upload_icon)
    ImageView uploadIcon;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.time)
    @Optional
    TextView time;
    @InjectView(R.id.address_type)
    @Optional
    TextView address;
    @InjectView(R.id.prebutton)
    TextView prebutton;
    @InjectView(R.id.nextbutton)
    TextView nextbutton;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    //所有的问题点列表
    private ArrayList<Question> allQuestionList;
    //当前题目的选项列表
    private List<ChooseOption> chooseOptions;
    //当前显示的问题的index
    private int currentIndex = 0;
    //当前题目名称
    private String currentTitle;
    //时间选择器
    private TimePickerView pvTime;
    //地点下拉器
    private OptionsPickerView pvOptions;
    //所有问题的名称数组
    private String[] question_name;
    //被忽略的问题列表
    private ArrayList<String> ignoreQuestionList;
    //题目的问题缓存数据库操作类（本次接口提交使用）
    private QuestionCacheInfoDao questionCacheInfoDao;
    //单选列表适配器
    private ChooseOptionListViewAdapter chooseOptionListViewAdapter;
    //多选列表适配器
    private ChooseOptionListMultiViewAdapter chooseOptionMutilListViewAdapter;
    //数据库操作类，用于取出被保存到本地的个人信息
    private UserInfoDao userInfoDao;
    /**
     * Comma-separated disease ids that lastQuestion builds from cached disease rows. It is
     * assigned but not cleared in this class, and success finishes the activity on a setfull reply
     * once it is non-empty.
     */
    private String sick_id;
    /**
     * Cached birth-date answer. lastQuestion turns the literal 选择时间 into null before sending.
     */
    private String birthday;
    /**
     * Answer ids that lastQuestion copies from cached rows, keyed by question title. -1 stands for
     * no answer yet, and setfull gets a literal -1 for positions past the current question.
     */
    private int sex = -1;
    /**
     * province_id and city_id come from the location row's own id columns, which the picker
     * listener in success sets, not from a split option name.
     */
    private int province_id = -1;
    private int city_id = -1;
    private int has_child = -1;
    private int marry_id = -1;
    private int educator_id = -1;
    private int person_id = -1;
    private int home_id = -1;
    private int industry_id = -1;
    private int zhiwu_id = -1;
    private int position_id = -1;
    private int hosptior_id = -1;
    private int hos_province_id = -1;
    private int hos_city_id = -1;
    private int keshi_one_id = -1;
    private int keshi_two_id = -1;
    private int zhicheng_id = -1;
    private int car_brand = -1;
    private int car_type = -1;
    private int has_car_id = -1;
    private int car_category = -1;
    private int health_id = -1;
    private String yishi_pic_url;
    private String driver_pic_url;
    /**
     * Free-text answer to the name question. Every setfull branch sends it as the second argument.
     */
    private String RealName;
    private String congyi_data;
    private String hos_name;
    private boolean isNext;
    private String keshi_tel;
    private List<SickResopnse.DataBean> sickList;
    /**
     * Both dialogs are kept so that onActivityResult can dismiss whichever one is still showing
     * before it advances.
     */
    private AlertDialog car_dialog;
    private AlertDialog identy_dialog;

    /**
     * Builds the screen, loads the question list filtered by cached answers, resumes at the
     * question title saved in the first UserInfo row, and renders it. Order matters: the lists and
     * question_name must exist before clickPreview, and allQuestionList must be loaded before the
     * resume search walks it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wenquan_fragment);
        // Views must be injected before anything below touches them, because the final render
        // writes into title, listview and the other widgets.
        ButterKnife.inject(this);
        initToolBar(toolbar, "问卷调查", true,"",null);
        // Holds locally stored user records. Only the first row's saved question title is used
        // here, as the resume point.
        userInfoDao = new UserInfoDao(this);
        // Date picker limited to year, month and day, since only the first three of the six type
        // flags are true. A pick writes the date into time as yyyy/MM/dd (5 March 1990 becomes
        // 1990/03/05), and that text is what gets cached when the question is saved.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                time.setText(new SimpleDateFormat("yyyy/MM/dd").format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(Calendar.getInstance())
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
        //问题缓存到数据库，用于重新填写已填写过的问题
        questionCacheInfoDao = new QuestionCacheInfoDao(this);
        // The three lists must exist before clickPreview runs, since it appends to
        // ignoreQuestionList and loadQuestion clears and fills allQuestionList.
        chooseOptions = new ArrayList<ChooseOption>();
        allQuestionList = new ArrayList<Question>();
        ignoreQuestionList = new ArrayList<String>();
        // The length of this array sets how many resource arrays loadQuestion reads (a0, a1 and so
        // on). Its entries are the names checkJump compares with ignoreQuestionList, so they must
        // be spelled exactly like the titles used in the skip rules.
        question_name = getResources().getStringArray(R.array.question_name);
        //根据已缓存的答案确定跳过的问题并加载问题列表
        clickPreview();
        // Resume step: the saved title is matched against the loaded titles, and currentIndex
        // takes the position of the last match. With no match or an empty saved title it keeps its
        // default of 0. Skipped questions are already removed, so the index is a position in the
        // filtered list; for example, a title at raw position 6 with one earlier question skipped
        // resumes at index 5.
        if (userInfoDao != null) {
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo != null) {
                    currentTitle = userInfo.getQuestionTitle();
                    if (!TextUtils.isEmpty(currentTitle) && allQuestionList != null) {
                        for (int i = 0; i < allQuestionList.size(); i++) {
                            Question question = allQuestionList.get(i);
                            if (question != null) {
                                String questionTitle = question.getQuestionTitle();
                                if (!TextUtils.isEmpty(questionTitle) && questionTitle.equals(currentTitle)) {
                                    currentIndex = i;
                                }
                            }
                        }
                    }

                }
                // The previous button is shown when resuming past the first question and hidden at
                // index 0. When no UserInfo row exists it stays as the layout set it.
                if (currentIndex > 0) {
                    prebutton.setVisibility(View.VISIBLE);
                } else {
                    prebutton.setVisibility(View.GONE);
                }
            }

        } else {
            currentIndex = 0;
        }
        // Renders currentIndex. If that is the disease question, only a request is made here, and
        // the screen is filled when the disease-list reply reaches success.
        showOptionUsedBySick();
    }

    //判断当前题目有没有能跳过
    public boolean checkJump(String name) {
        // Returns true when name equals any entry of ignoreQuestionList. An empty list gives
        // false, so nothing is skipped. The comparison is exact, so a title that differs by one
        // character is not skipped.
        boolean found = false;
        for (int q = 0; q < ignoreQuestionList.size(); q++) {
            if (ignoreQuestionList.get(q).equals(name)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * 跳转到职业认证
     */
    protected void goToJobCheck() {
        // Asks whether to open IdentyActivity. Either answer moves the survey on: the positive
        // button does it through onActivityResult, and cancel calls clickNext directly. onClick
        // has already submitted the answers before this dialog appears.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("身份认证获得更多赚钱机会");
        dialog.setPositiveButton("去认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Request code 100 is one of the two codes onActivityResult listens for to dismiss
                // the dialogs and advance.
                startActivityForResult(new Intent(PersionWenQuanActivity.this, IdentyActivity.class), 100);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                clickNext();
            }
        });
        // Kept in identy_dialog so that onActivityResult can dismiss it when the user returns.
        identy_dialog = dialog.create();
        identy_dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 100 and 200 come from goToJobCheck and goToCarCheck. resultCode is not examined,
        // so returning from either screen by any route, back included, advances to the next
        // question. Other request codes do nothing here.
        switch (requestCode) {
            case 100:
            case 200:
                // Either dialog may be null if its question was never reached, so each is checked
                // before dismissing.
                if (car_dialog != null) {
                    car_dialog.dismiss();
                }
                if (identy_dialog != null) {
                    identy_dialog.dismiss();
                }
                clickNext();
                break;
        }
    }

    /**
     * 跳转到车辆认证
     */
    protected void goToCarCheck() {
        // Same flow as goToJobCheck, but opens CarIdentyActivity with request code 200. The dialog
        // is kept in car_dialog for onActivityResult to dismiss.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("车辆认证获得更多赚钱机会");
        dialog.setPositiveButton("去认证", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivityForResult(new Intent(PersionWenQuanActivity.this, CarIdentyActivity.class), 200);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                clickNext();
            }
        });
        car_dialog = dialog.create();
        car_dialog.show();
    }

    /**
     * 加载问题到问卷调查
     *
     * @param ignorequstion 被忽略的问题数组
     */
    public void loadQuestion(List<String> ignorequstion) {
        // Rebuilds allQuestionList from scratch. After this returns, any index into it,
        // currentIndex included, refers to the new filtered order.
        allQuestionList.clear();
        // A null or empty ignore list takes the else branch and loads every question. Both
        // branches build each Question the same way.
        if (ignorequstion != null && ignorequstion.size() > 0) {
            for (int i = 0; i < question_name.length; i++) {
                // The skip test uses the name at position i of question_name, not element 0 of the
                // resource array, so the two must agree for a skip rule to take effect.
                if (!checkJump(question_name[i])) {
                    // Each question is the string array named a plus its position; for example, i
                    // = 4 reads a4. getIdentifier returns 0 for a missing name and getStringArray
                    // then throws Resources.NotFoundException, so an array must exist for every
                    // index of question_name.
                    String[] stringArray = getResources().getStringArray(getResources().getIdentifier("a" + i, "array", getPackageName()));
                    // Element 0 of the array is the question title. Option entries start at
                    // element 2.
                    Question question = new Question(stringArray[0], this);
                    if (stringArray != null) {
                        for (int y = 0; y < stringArray.length; y++) {
                            // Element 1 is the type code: 0 free text, 1 single-choice list, 2
                            // multi-choice list, 3 date, 4 location. The flags depend only on
                            // element 1, however many times the loop runs. Any other code sets no
                            // flag, and none of the render branches then runs for that question.
                            String s = stringArray[1];
                            if ("0".equals(s)) {
                                question.setShowInput(true);
                            } else if ("1".equals(s)) {
                                // The whole array is stored, title and code included;
                                // single-choice rendering skips the first two entries.
                                question.setOptionArray(stringArray);
                                question.setShowList(true);
                            } else if ("2".equals(s)) {
                                // Multi-choice also keeps the whole array. For the disease
                                // question, success later replaces this array wholesale with
                                // server data.
                                question.setOptionArray(stringArray);
                                question.setShowMultiList(true);
                            } else if ("3".equals(s)) {
                                question.setShowTime(true);
                            } else if ("4".equals(s)) {
                                question.setShowAddressList(true);
                            }
                        }
                    }
                    if (question != null) {
                        allQuestionList.add(question);
                    }
                }
            }
        } else {
            // Same construction as the branch above, without the skip test.
            for (int i = 0; i < question_name.length; i++) {
                String[] stringArray = getResources().getStringArray(getResources().getIdentifier("a" + i, "array", getPackageName()));
                Question question = new Question(stringArray[0], this);
                for (int y = 0; y < stringArray.length; y++) {
                    String s = stringArray[1];
                    if ("0".equals(s)) {
                        question.setShowInput(true);
                    } else if ("1".equals(s)) {
                        question.setOptionArray(stringArray);
                        question.setShowList(true);
                    } else if ("2".equals(s)) {
                        question.setOptionArray(stringArray);
                        question.setShowMultiList(true);
                    } else if ("3".equals(s)) {
                        question.setShowTime(true);
                    } else if ("4".equals(s)) {
                        question.setShowAddressList(true);
                    }
                }
                if (question != null) {
                    allQuestionList.add(question);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press finishes the activity and repeats are ignored. super.onKeyDown is
        // not called and false is returned for every key, so no key gets the activity's default
        // key handling from here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ButterKnife's view bindings as the activity is destroyed. The injected view
        // fields should not be relied on after this.
        ButterKnife.reset(this);
    }

    /**
     * Reports whether any option in the single-choice adapter is checked, returning at the first
     * checked one; it returns false when the adapter is null or nothing is checked. It reads the
     * chooseOptionListViewAdapter field, which showOptionUsedBySick assigns. showOption builds a
     * local adapter of the same name and leaves the field untouched.
     */
    public boolean chechIfCheck() {
        boolean flag = false;
        if (chooseOptionListViewAdapter != null) {
            List<ChooseOption> dataSet = chooseOptionListViewAdapter.getDataSet();
            for (int i = 0; i < dataSet.size(); i++) {
                ChooseOption chooseOption = dataSet.get(i);
                if (chooseOption.isCheck()) {
                    flag = true;
                    return flag;
                }
            }
        }
        return flag;
    }

    @OnClick({R.id.prebutton, R.id.nextbutton})
    public void onClick(View view) {
        // The question on screen is read before branching, and currentTitle is refreshed from it
        // so that the saves below and lastQuestion's submit branch match this question.
        // allQuestionList.get throws if currentIndex is out of range.
        Question question = allQuestionList.get(currentIndex);
        if (question != null) {
            currentTitle = question.getQuestionTitle();
        }
        switch (view.getId()) {
            case R.id.prebutton:
                // Going back saves whatever is in the visible text, date or location view, but not
                // a single-choice selection, and this path never submits.
                isNext = false;
                //点击上一页的时候数据也应该被缓存到数据库
                checkExistAndSave(input, question);
                // Each call writes only when its view is visible and non-empty. A date or location
                // view still showing its placeholder text is non-empty, so that placeholder is
                // cached as the answer.
                checkExistAndSave(time, question);
                checkExistAndSave(address, question);
                // Index 0 and index 1 both land on 0 and hide the previous button: from 2 the step
                // goes to 1, and from 1 straight to 0.
                if (currentIndex != 0 && currentIndex != 1) {
                    currentIndex--;
                } else {
                    prebutton.setVisibility(View.GONE);
                    currentIndex = 0;
                }
                // The ignore list and question list are not rebuilt on this path, so positions
                // stay as they were.
                showOptionUsedBySick();
                break;
            case R.id.nextbutton:
                // Next validates the visible answer widget, caches the answer, submits, then
                // advances. Each failed check shows a toast, and its break or return stops
                // everything after it.
                isNext = true;
                if (question != null) {
                    //单选
                    if (question.isShowList()) {
                        // A single-choice question needs a checked option, except the disease
                        // question, which is answered through the multi-choice list. break leaves
                        // the switch, so nothing is saved and the index stays.
                        if (!chechIfCheck() && !("您平时会注意下列哪些疾病信息？".equals(currentTitle))) {
                            Toast.makeText(this, "请选择", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            //保存选中的单选答案
                            if (chooseOptionListViewAdapter != null && !("您平时会注意下列哪些疾病信息？".equals(currentTitle))) {
                                // Each checked option is upserted into the row for currentTitle:
                                // the first matching cached row is updated, otherwise a new row is
                                // added.
                                List<ChooseOption> dataSet = chooseOptionListViewAdapter.getDataSet();
                                for (int i = 0; i < dataSet.size(); i++) {
                                    ChooseOption chooseOption = dataSet.get(i);
                                    if (chooseOption != null) {
                                        if (chooseOption.isCheck()) {
                                            //点击下一页后记得把数据缓存到数据库
                                            String optionName = chooseOption.getOptionName();
                                            List<QuestionCacheInfo> currrentQuestionInDb = questionCacheInfoDao.queryBulid(currentTitle);
                                            if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                                                QuestionCacheInfo questionInfo = currrentQuestionInDb.get(0);
                                                // Single-choice options must be name_id strings; for
                                                // example, Option_3 stores answer_content Option and
                                                // question_id 3. An option without an underscore
                                                // fails at split[1], and a non-numeric id makes
                                                // Integer.valueOf throw NumberFormatException.
                                                String[] split = optionName.split("_");
                                                questionInfo.setAnswer_content(split[0]);
                                                questionInfo.setQuestion_id(Integer.valueOf(split[1]));
                                                questionCacheInfoDao.updateQuestionCacheInfo(questionInfo);
                                            } else {
                                                QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo();
                                                String[] split = optionName.split("_");
                                                questionCacheInfo.setAnswer_content(split[0]);
                                                questionCacheInfo.setQuestion_id(Integer.valueOf(split[1]));
                                                questionCacheInfo.setQuestion_name(currentTitle);
                                                questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                    //输入
                    if (input.getVisibility() == View.VISIBLE) {
                        // Empty text blocks advancing. Otherwise the text is cached as this
                        // question's answer.
                        if (!TextUtils.isEmpty(input.getText().toString())) {
                            //点击下一页后记得把数据缓存到数据库
                            checkExistAndSave(input, question);
                        } else {
                            Toast.makeText(this, "请输入答案", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    //时间
                    if (time.getVisibility() == View.VISIBLE) {
                        // The placeholder text means no date has been picked yet.
                        if (!"(选择时间)".equals(time.getText().toString())) {
                            //点击下一页后记得把数据缓存到数据库
                            checkExistAndSave(time, question);
                        } else {
                            Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    //地址
                    if (address.getVisibility() == View.VISIBLE) {
                        // Same rule, using the location placeholder. The picker listener has
                        // already stored the province and city ids; this call writes the displayed
                        // text.
                        if (!"(选择地点)".equals(address.getText().toString())) {
                            //点击下一页后记得把数据缓存到数据库
                            checkExistAndSave(address, question);
                        } else {
                            Toast.makeText(this, "请选择地点", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(question.getQuestionTitle())) {
                        // Family income must not be below personal income, compared by option id;
                        // for example, personal id 4 with family id 3 stops here. The
                        // single-choice save above has already cached the family answer, so the
                        // cache holds both. person_mon_id counts only once the personal row has
                        // been read in listAll order; if the family row comes first, it is
                        // compared against -1 and passes. return leaves onClick without submitting
                        // or advancing.
                        if ("请问您的家庭月收入大约为多少？".equals(question.getQuestionTitle())) {
                            int person_mon_id = -1;
                            List<QuestionCacheInfo> allQuestionInDb = questionCacheInfoDao.listAll();
                            if (allQuestionInDb != null) {
                                for (int x = 0; x < allQuestionInDb.size(); x++) {
                                    QuestionCacheInfo questionCacheInfo = allQuestionInDb.get(x);
                                    if (questionCacheInfo != null && "请问您的个人月收入大约为多少？".equals(questionCacheInfo.getQuestion_name())) {
                                        person_mon_id = questionCacheInfo.getQuestion_id();
                                    }
                                    if (questionCacheInfo != null && "请问您的家庭月收入大约为多少？".equals(questionCacheInfo.getQuestion_name())) {
                                        int family_mon_id = questionCacheInfo.getQuestion_id();
                                        if (family_mon_id < person_mon_id) {
                                            Toast.makeText(this, "家庭收入不能小于个人收入", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                //提交已作答的内容
                lastQuestion();
                // lastQuestion has just submitted the answers so far. For the profession and
                // car-type questions, advancing is handed to a dialog, which calls clickNext
                // itself on cancel or after the launched screen returns.
                if (!TextUtils.isEmpty(question.getQuestionTitle())) {
                    if ("您的职业属于下列哪个？".equals(question.getQuestionTitle())) {
                        goToJobCheck();
                        return;
                    }
                    if ("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？".equals(question.getQuestionTitle())) {
                        goToCarCheck();
                        return;
                    }
                }
                // Every other question advances right away.
                clickNext();
                break;
        }
    }

    /**
     * Copies every cached answer into the fields, then submits the answers up to the current
     * question through one setfull call chosen by currentTitle. An empty cache finishes the
     * activity instead.
     */
    private void lastQuestion() {
        // With an empty account id the loop below copies nothing, so the fields keep their earlier
        // values, yet the setfull branch chosen by currentTitle is still called with them.
        String accountId = getAccountId();
        List<QuestionCacheInfo> allQuestionInDb = questionCacheInfoDao.listAll();
        // Cleared on each call so that ids from earlier calls do not carry over. sick_id itself is
        // not reset, so it keeps its last non-empty value if no disease rows remain.
        sickListString.clear();
        if (allQuestionInDb != null) {
            // No cached row at all ends the activity without submitting.
            if (allQuestionInDb.size() == 0) {
                finish();
                return;
            }
            for (int x = 0; x < allQuestionInDb.size(); x++) {
                QuestionCacheInfo questionSave = allQuestionInDb.get(x);
                if (!TextUtils.isEmpty(accountId)) {
                    if (questionSave != null) {
                        Log.e("所有缓存的题目", questionSave.toString());
                        if ("请问您的真实姓名？".equals(questionSave.getQuestion_name())) {
                            RealName = questionSave.getAnswer_content();
                        }
                        if ("您的性别？".equals(questionSave.getQuestion_name())) {
                            sex = questionSave.getQuestion_id();
                        }
                        if ("您出生的年份？".equals(questionSave.getQuestion_name())) {
                            birthday = questionSave.getAnswer_content();
                            // The literal 选择时间 counts as no birthday and is sent as null.
                            if ("选择时间".equals(birthday)) {
                                birthday = null;
                            }
                        }
                        // The location row carries its ids in dedicated columns that the picker
                        // listener sets, so question_id is not used here.
                        if ("所在地？".equals(questionSave.getQuestion_name())) {
                            province_id = questionSave.getProvince_id();
                            city_id = questionSave.getCity_id();
                        }
                        if ("您是否有小孩？".equals(questionSave.getQuestion_name())) {
                            has_child = questionSave.getQuestion_id();
                        }
                        if ("关于您的婚姻状况？".equals(questionSave.getQuestion_name())) {
                            marry_id = questionSave.getQuestion_id();
                        }
                        if ("您的受教育程度？".equals(questionSave.getQuestion_name())) {
                            educator_id = questionSave.getQuestion_id();
                        }
                        if ("请问您的个人月收入大约为多少？".equals(questionSave.getQuestion_name())) {
                            person_id = questionSave.getQuestion_id();
                        }
                        if ("请问您的家庭月收入大约为多少？".equals(questionSave.getQuestion_name())) {
                            home_id = questionSave.getQuestion_id();
                        }
                        if ("请问您所属行业是？".equals(questionSave.getQuestion_name())) {
                            industry_id = questionSave.getQuestion_id();
                        }
                        if ("请问下列哪个职务最符合您？".equals(questionSave.getQuestion_name())) {
                            zhiwu_id = questionSave.getQuestion_id();
                        }
                        if ("您的职业属于下列哪个？".equals(questionSave.getQuestion_name())) {
                            position_id = questionSave.getQuestion_id();
                        }
                        if ("请问您的家里是否有汽车？".equals(questionSave.getQuestion_name())) {
                            has_car_id = questionSave.getQuestion_id();
                        }
                        if ("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？".equals(questionSave.getQuestion_name())) {
                            car_category = questionSave.getQuestion_id();
                        }
                        if ("您觉得您的身体状态？".equals(questionSave.getQuestion_name())) {
                            health_id = questionSave.getQuestion_id();
                        }
                        //疾病题需要提交以逗号拼接的疾病id，先把id收集起来
                        if ("您平时会注意下列哪些疾病信息？".equals(questionSave.getQuestion_name())) {
                            String answer_content = questionSave.getAnswer_content();
                            if (!TextUtils.isEmpty(answer_content)) {
                                // Disease rows store the full option string name_id, so split[1]
                                // is the disease id. An id is added once even if several rows
                                // carry it.
                                String[] split = answer_content.split("_");
                                if (split != null && !sickListString.contains(split[1])) {
                                    int question_id = Integer.valueOf(split[1]);
                                    sickListString.add(question_id + "");
                                }
                            }
                        }

                    }
                }
            }
            // Joins the ids with commas and no trailing comma; for example, 3, 7 and 12 give
            // 3,7,12.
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
            //按当前题目提交到目前为止的作答
            if ("请问您的真实姓名？".equals(currentTitle)) {
                // The branches are keyed on currentTitle. setfull takes 31 arguments; each branch
                // fills the fields of its own question and of every branch above it, and leaves
                // the rest at -1 or null. Positions 25, 26, 30 and 31 carry has_car_id,
                // car_category, health_id and sick_id. Positions 15 to 24 and 27 to 29 are -1 or
                // null in every branch. A title that is not in this chain submits nothing.
                persionWenQuanActivityPresenter.setfull(accountId, RealName, -1, null, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("您的性别？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, null, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("所在地？".equals(currentTitle)) {
                // The location branch sits before the birth-year branch, so location ids are sent
                // with a null birthday, while the birth-year branch sends both.
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, null, province_id, city_id, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("您出生的年份？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("关于您的婚姻状况？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, -1, marry_id, -1, -1, -1, -1, -1, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("您是否有小孩？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, -1, -1, -1, -1, -1, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("您的受教育程度？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, educator_id, -1, -1, -1, -1, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("请问您的个人月收入大约为多少？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, educator_id, person_id, -1, -1, -1, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("请问您的家庭月收入大约为多少？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, educator_id, person_id, home_id, -1, -1, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("请问您所属行业是？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, educator_id, person_id, home_id, industry_id, -1, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("请问下列哪个职务最符合您？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, educator_id, person_id, home_id, industry_id, zhiwu_id, -1, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("您的职业属于下列哪个？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, educator_id, person_id, home_id, industry_id, zhiwu_id, position_id, -1, -1, -1, null, -1, -1, -1, null, null, null, -1, -1, -1, -1, null, -1, null);
            } else if ("请问您的家里是否有汽车？".equals(currentTitle)) {
                // From the car-ownership branch on, the car answer goes in position 25 while
                // positions 15 to 24 stay -1 or null.
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, educator_id, person_id, home_id, industry_id, zhiwu_id, position_id, -1, -1, -1, null, -1, -1, -1, null, null, null, has_car_id, -1, -1, -1, null, -1, null);
            } else if ("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, educator_id, person_id, home_id, industry_id, zhiwu_id, position_id, -1, -1, -1, null, -1, -1, -1, null, null, null, has_car_id, car_category, -1, -1, null, -1, null);
            } else if ("您觉得您的身体状态？".equals(currentTitle)) {
                persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, educator_id, person_id, home_id, industry_id, zhiwu_id, position_id, -1, -1, -1, null, -1, -1, -1, null, null, null, has_car_id, car_category, -1, -1, null, health_id, null);
            } else if ("您平时会注意下列哪些疾病信息？".equals(currentTitle)) {
                // The disease branch needs at least one collected id. Its toast and return end
                // only lastQuestion, so onClick still goes on to advance afterwards.
                if (TextUtils.isEmpty(sick_id)) {
                    Toast.makeText(this, "请选择疾病", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Only this call passes sick_id. success finishes the survey on a setfull
                    // reply once sick_id is non-empty.
                    persionWenQuanActivityPresenter.setfull(accountId, RealName, sex, birthday, province_id, city_id, has_child, marry_id, educator_id, person_id, home_id, industry_id, zhiwu_id, position_id, -1, -1, -1, null, -1, -1, -1, null, null, null, has_car_id, car_category, -1, -1, null, health_id, sick_id);
                }
            }
        }
    }

    /**
     * Applies the skip rules to cached answers, reloads the filtered question list and moves to
     * the next position. The rules compare answer_content, which for single-choice rows is the
     * part before the underscore.
     */
    private void clickNext() {
        List<QuestionCacheInfo> allQuestionInDb = questionCacheInfoDao.listAll();
        if (allQuestionInDb != null) {
            for (int x = 0; x < allQuestionInDb.size(); x++) {
                QuestionCacheInfo questionSave = allQuestionInDb.get(x);
                // Only the doctor/nurse job-title answer keeps the profession question. Any other
                // cached answer adds it to the ignore list, and the contains guard keeps it there
                // once.
                if ("请问下列哪个职务最符合您？".equals(questionSave.getQuestion_name())) {
                    if (!"医生/护士".equals(questionSave.getAnswer_content())) {
                        if (!ignoreQuestionList.contains("您的职业属于下列哪个？")) {
                            ignoreQuestionList.add("您的职业属于下列哪个？");
                        }
                    } else {
                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                            if ("您的职业属于下列哪个？".equals(ignoreQuestionList.get(index))) {
                                ignoreQuestionList.remove(index);
                            }
                        }
                    }
                }
                // An unmarried answer skips the children question; any other answer brings it
                // back.
                if ("关于您的婚姻状况？".equals(questionSave.getQuestion_name())) {
                    if ("未婚".equals(questionSave.getAnswer_content())) {
                        if (!ignoreQuestionList.contains("您是否有小孩？")) {
                            ignoreQuestionList.add("您是否有小孩？");
                        }
                    } else {
                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                            if ("您是否有小孩？".equals(ignoreQuestionList.get(index))) {
                                ignoreQuestionList.remove(index);
                            }
                        }
                    }
                }
                // A no-car answer skips the three car follow-ups (car type, brand and model,
                // licence upload); any other answer brings them back.
                if ("请问您的家里是否有汽车？".equals(questionSave.getQuestion_name())) {
                    if ("无".equals(questionSave.getAnswer_content())) {
                        if (!ignoreQuestionList.contains("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？")) {
                            ignoreQuestionList.add("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？");
                        }
                        if (!ignoreQuestionList.contains("请写出您刚刚所提到的汽车的品牌和型号？")) {
                            ignoreQuestionList.add("请写出您刚刚所提到的汽车的品牌和型号？");
                        }
                        if (!ignoreQuestionList.contains("请上传您的行驶证")) {
                            ignoreQuestionList.add("请上传您的行驶证");
                        }
                    } else {
                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                            if ("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？".equals(ignoreQuestionList.get(index))) {
                                ignoreQuestionList.remove(index);
                            }
                            if ("请写出您刚刚所提到的汽车的品牌和型号？".equals(ignoreQuestionList.get(index))) {
                                ignoreQuestionList.remove(index);
                            }
                            if ("请上传您的行驶证".equals(ignoreQuestionList.get(index))) {
                                ignoreQuestionList.remove(index);
                            }
                        }
                    }
                }
            }
        }
        // The list is rebuilt before the increment, so the step lands in the new order, and a
        // question just added to the ignore list has no slot to land on.
        loadQuestion(ignoreQuestionList);
        // On the last question the index stays put and the same question is rendered again.
        if (currentIndex == allQuestionList.size() - 1) {
            currentIndex = allQuestionList.size() - 1;
        } else {
            currentIndex++;
        }
        // The previous button is shown past index 0 but not hidden here.
        if (currentIndex > 0) {
            prebutton.setVisibility(View.VISIBLE);
        }
        showOptionUsedBySick();
    }

    /**
     * Applies the same skip rules as clickNext, then reloads without moving currentIndex. onCreate
     * uses it so that a resumed session starts from a list that already leaves out questions ruled
     * out by cached answers.
     */
    private void clickPreview() {
        List<QuestionCacheInfo> allQuestionInDb = questionCacheInfoDao.listAll();
        if (allQuestionInDb != null) {
            for (int x = 0; x < allQuestionInDb.size(); x++) {
                QuestionCacheInfo questionSave = allQuestionInDb.get(x);
                if ("请问下列哪个职务最符合您？".equals(questionSave.getQuestion_name())) {
                    if (!"医生/护士".equals(questionSave.getAnswer_content())) {
                        if (!ignoreQuestionList.contains("您的职业属于下列哪个？")) {
                            ignoreQuestionList.add("您的职业属于下列哪个？");
                        }
                    } else {
                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                            if ("您的职业属于下列哪个？".equals(ignoreQuestionList.get(index))) {
                                ignoreQuestionList.remove(index);
                            }
                        }
                    }
                }
                if ("关于您的婚姻状况？".equals(questionSave.getQuestion_name())) {
                    if ("未婚".equals(questionSave.getAnswer_content())) {
                        if (!ignoreQuestionList.contains("您是否有小孩？")) {
                            ignoreQuestionList.add("您是否有小孩？");
                        }
                    } else {
                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                            if ("您是否有小孩？".equals(ignoreQuestionList.get(index))) {
                                ignoreQuestionList.remove(index);
                            }
                        }
                    }
                }
                if ("请问您的家里是否有汽车？".equals(questionSave.getQuestion_name())) {
                    if ("无".equals(questionSave.getAnswer_content())) {
                        if (!ignoreQuestionList.contains("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？")) {
                            ignoreQuestionList.add("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？");
                        }
                        if (!ignoreQuestionList.contains("请写出您刚刚所提到的汽车的品牌和型号？")) {
                            ignoreQuestionList.add("请写出您刚刚所提到的汽车的品牌和型号？");
                        }
                        if (!ignoreQuestionList.contains("请上传您的行驶证")) {
                            ignoreQuestionList.add("请上传您的行驶证");
                        }
                    } else {
                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                            if ("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？".equals(ignoreQuestionList.get(index))) {
                                ignoreQuestionList.remove(index);
                            }
                            if ("请写出您刚刚所提到的汽车的品牌和型号？".equals(ignoreQuestionList.get(index))) {
                                ignoreQuestionList.remove(index);
                            }
                            if ("请上传您的行驶证".equals(ignoreQuestionList.get(index))) {
                                ignoreQuestionList.remove(index);
                            }
                        }
                    }
                }
            }
        }
        loadQuestion(ignoreQuestionList);
    }

    /**
     * 缓存每次作答的问卷内容
     *
     * @param view
     * @param questions
     */
    private void checkExistAndSave(View view, Question questions) {
        // Upserts the text of a visible, non-empty view as the cached answer for the question's
        // title: the first row with that title is updated, otherwise a row is added. question_id
        // is not touched, so an updated row keeps its earlier id and a new row keeps
        // QuestionCacheInfo's default.
        if (view != null && questions != null) {
            List<QuestionCacheInfo> questionInfos;
            if (view instanceof EditText) {
                if (view.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(((EditText) view).getText().toString())) {
                        questionInfos = questionCacheInfoDao.queryBulid(questions.getQuestionTitle());
                        if (questionInfos != null && questionInfos.size() != 0) {
                            QuestionCacheInfo questionCacheInfo = questionInfos.get(0);
                            questionCacheInfo.setAnswer_content(((EditText) view).getText().toString());
                            questionCacheInfo.setQuestion_name(questions.getQuestionTitle());
                            questionCacheInfoDao.updateQuestionCacheInfo(questionCacheInfo);
                        } else {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo();
                            questionCacheInfo.setAnswer_content(((EditText) view).getText().toString());
                            questionCacheInfo.setQuestion_name(questions.getQuestionTitle());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                    }
                }
            }
            // An EditText is also a TextView, so input passes this block as well, and its row is
            // written a second time with the same text.
            if (view instanceof TextView) {
                if (view.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(((TextView) view).getText().toString())) {
                        questionInfos = questionCacheInfoDao.queryBulid(questions.getQuestionTitle());
                        if (questionInfos != null && questionInfos.size() != 0) {
                            QuestionCacheInfo questionCacheInfo = questionInfos.get(0);
                            questionCacheInfo.setAnswer_content(((TextView) view).getText().toString());
                            questionCacheInfo.setQuestion_name(questions.getQuestionTitle());
                            questionCacheInfoDao.updateQuestionCacheInfo(questionCacheInfo);
                        } else {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo();
                            questionCacheInfo.setAnswer_content(((TextView) view).getText().toString());
                            questionCacheInfo.setQuestion_name(questions.getQuestionTitle());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders allQuestionList at currentIndex: sets the numbered title, restores any cached
     * answer, and shows the widget for the question type. currentIndex must be within the list,
     * because get throws otherwise, an empty list included.
     */
    private void showOptionUsedBySick() {
        if (allQuestionList != null) {
            Question currentQuestion = allQuestionList.get(currentIndex);
            if (currentQuestion != null) {
                // The disease question has no local options. A list request is made here, and
                // rendering waits for the reply, which fills the options and calls showOption.
                if ("您平时会注意下列哪些疾病信息？".equals(currentQuestion.getQuestionTitle())) {
                    persionWenQuanActivityPresenter.getdiseaselist();
                    return;
                } else {
                    String questionTitle = currentQuestion.getQuestionTitle();
                    // Numbering is one-based over the filtered list; for example, index 2 shows 3
                    // : followed by the title.
                    title.setText((currentIndex + 1) + " : " + questionTitle);
                    // Fetches all cached rows with this title. The single-choice, input, date and
                    // location branches use the first of them.
                    List<QuestionCacheInfo> currrentQuestionInDb = questionCacheInfoDao.queryBulid(questionTitle);
                    if (currentQuestion.isShowList() == true) {
                        String[] optionArray = currentQuestion.getOptionArray();
                        chooseOptions.clear();
                        for (int i = 0; i < optionArray.length; i++) {
                            // Entries 0 and 1 are the title and the type code, so options start at
                            // entry 2.
                            if (i != 0 && i != 1) {
                                ChooseOption option = new ChooseOption();
                                final String option_name = optionArray[i];
                                option.setOptionName(option_name);
                                if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                                    String answer_content = currrentQuestionInDb.get(0).getAnswer_content();
                                    // A cached answer matches an option when it equals the part
                                    // before the underscore; for example, a cached Option matches
                                    // Option_3. Without a cached row, every option keeps
                                    // ChooseOption's default state.
                                    if (answer_content.equals(option_name.split("_")[0])) {
                                        option.setCheck(true);
                                    } else {
                                        option.setCheck(false);
                                    }
                                }
                                chooseOptions.add(option);
                            }
                        }
                        listview.setVisibility(View.VISIBLE);
                        gridview.setVisibility(View.GONE);
                        input.setVisibility(View.GONE);
                        input.setText("");
                        selectPictureLl.setVisibility(View.GONE);
                        time.setVisibility(View.GONE);
                        time.setText("(选择时间)");
                        address.setVisibility(View.GONE);
                        address.setText("(选择地点)");
                        // chechIfCheck and onClick later read the selection from this field, which
                        // is why the adapter is assigned here.
                        chooseOptionListViewAdapter = new ChooseOptionListViewAdapter(this);
                        listview.setAdapter(chooseOptionListViewAdapter);
                        chooseOptionListViewAdapter.refreshAdapter(chooseOptions);
                        // A tap marks the option through notifyCheck and updates
                        // ignoreQuestionList with the same three rules clickNext applies, here
                        // comparing the tapped option's full name. clickNext later applies its
                        // rules to whatever has been cached before it reloads.
                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                chooseOptionListViewAdapter.notifyCheck(position);
                                List<ChooseOption> dataSet = chooseOptionListViewAdapter.getDataSet();
                                ChooseOption chooseOption = dataSet.get(position);
                                String option_name = chooseOption.getOptionName();
                                if ("请问下列哪个职务最符合您？".equals(questionTitle)) {
                                    if (!"医生/护士".equals(option_name)) {
                                        if (!ignoreQuestionList.contains("您的职业属于下列哪个？")) {
                                            ignoreQuestionList.add("您的职业属于下列哪个？");
                                        }
                                    } else {
                                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                                            if ("您的职业属于下列哪个？".equals(ignoreQuestionList.get(index))) {
                                                ignoreQuestionList.remove(index);
                                            }
                                        }
                                    }
                                }

                                if ("关于您的婚姻状况？".equals(questionTitle)) {
                                    if (("未婚").equals(option_name)) {
                                        if (!ignoreQuestionList.contains("您是否有小孩？")) {
                                            ignoreQuestionList.add("您是否有小孩？");
                                        }
                                    } else {
                                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                                            if ("您是否有小孩？".equals(ignoreQuestionList.get(index))) {
                                                ignoreQuestionList.remove(index);
                                            }
                                        }
                                    }
                                }
                                if ("请问您的家里是否有汽车？".equals(questionTitle)) {
                                    if ("无".equals(option_name)) {
                                        if (!ignoreQuestionList.contains("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？")) {
                                            ignoreQuestionList.add("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？");
                                        }
                                        if (!ignoreQuestionList.contains("请写出您刚刚所提到的汽车的品牌和型号？")) {
                                            ignoreQuestionList.add("请写出您刚刚所提到的汽车的品牌和型号？");
                                        }
                                        if (!ignoreQuestionList.contains("请上传您的行驶证")) {
                                            ignoreQuestionList.add("请上传您的行驶证");
                                        }
                                    } else {
                                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                                            if ("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？".equals(ignoreQuestionList.get(index))) {
                                                ignoreQuestionList.remove(index);
                                            }
                                            if ("请写出您刚刚所提到的汽车的品牌和型号？".equals(ignoreQuestionList.get(index))) {
                                                ignoreQuestionList.remove(index);
                                            }
                                            if ("请上传您的行驶证".equals(ignoreQuestionList.get(index))) {
                                                ignoreQuestionList.remove(index);
                                            }
                                        }
                                    }
                                }
                                // Warns when the tapped option's id (the part after the
                                // underscore) is below the cached personal-income id. It only
                                // shows a toast and the option stays checked; the blocking check
                                // is the one in onClick.
                                if ("请问您的家庭月收入大约为多少？".equals(questionTitle)) {
                                    int person_mon_id = -1;
                                    List<QuestionCacheInfo> allQuestionInDb = questionCacheInfoDao.listAll();
                                    if (allQuestionInDb != null) {
                                        for (int x = 0; x < allQuestionInDb.size(); x++) {
                                            QuestionCacheInfo questionCacheInfo = allQuestionInDb.get(x);
                                            if (questionCacheInfo != null && "请问您的个人月收入大约为多少？".equals(questionCacheInfo.getQuestion_name())) {
                                                person_mon_id = questionCacheInfo.getQuestion_id();

                                            }
                                            if (chooseOptionListViewAdapter != null) {
                                                String optionName = chooseOptionListViewAdapter.getDataSet().get(position).getOptionName();
                                                if (!TextUtils.isEmpty(optionName)) {
                                                    String[] split = optionName.split("_");
                                                    if (split != null && Integer.valueOf(split[1]) < person_mon_id) {
                                                        Toast.makeText(PersionWenQuanActivity.this, "家庭收入不能小于个人收入", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        });
                    }
                    // Multi-choice uses every array entry as an option and checks each one that
                    // equals a cached row's answer_content in full, so several cached rows can
                    // check several options.
                    if (currentQuestion.isShowMultiList() == true) {
                        String[] optionArray = currentQuestion.getOptionArray();
                        chooseOptions.clear();
                        for (int i = 0; i < optionArray.length; i++) {
                            ChooseOption option = new ChooseOption();
                            final String option_name = optionArray[i];
                            option.setOptionName(option_name);
                            if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                                for (int x = 0; x < currrentQuestionInDb.size(); x++) {
                                    QuestionCacheInfo questionCacheInfo = currrentQuestionInDb.get(x);
                                    String answer_content = questionCacheInfo.getAnswer_content();
                                    if (answer_content.equals(option_name)) {
                                        option.setCheck(true);
                                    }
                                }
                            }
                            chooseOptions.add(option);
                        }
                        listview.setVisibility(View.VISIBLE);
                        gridview.setVisibility(View.GONE);
                        input.setVisibility(View.GONE);
                        input.setText("");
                        selectPictureLl.setVisibility(View.GONE);
                        time.setVisibility(View.GONE);
                        time.setText("(选择时间)");
                        address.setVisibility(View.GONE);
                        address.setText("(选择地点)");
                        chooseOptionMutilListViewAdapter = new ChooseOptionListMultiViewAdapter(this);
                        listview.setAdapter(chooseOptionMutilListViewAdapter);
                        chooseOptionMutilListViewAdapter.refreshAdapter(chooseOptions);
                        // This listener only marks the option and updates ignoreQuestionList; it
                        // writes nothing to the cache.
                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                chooseOptionMutilListViewAdapter.notifyCheck(position);
                                List<ChooseOption> dataSet = chooseOptionMutilListViewAdapter.getDataSet();
                                ChooseOption chooseOption = dataSet.get(position);
                                String option_name = chooseOption.getOptionName();
                                if ("关于您的婚姻状况？".equals(questionTitle)) {
                                    if (("未婚").equals(option_name)) {
                                        if (!ignoreQuestionList.contains("您是否有小孩？")) {
                                            ignoreQuestionList.add("您是否有小孩？");
                                        }
                                    } else {
                                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                                            if ("您是否有小孩？".equals(ignoreQuestionList.get(index))) {
                                                ignoreQuestionList.remove(index);
                                            }
                                        }
                                    }
                                }
                                if ("请问您的家里是否有汽车？".equals(questionTitle)) {
                                    if ("无".equals(option_name)) {
                                        if (!ignoreQuestionList.contains("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？")) {
                                            ignoreQuestionList.add("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？");
                                        }
                                        if (!ignoreQuestionList.contains("请写出您刚刚所提到的汽车的品牌和型号？")) {
                                            ignoreQuestionList.add("请写出您刚刚所提到的汽车的品牌和型号？");
                                        }
                                        if (!ignoreQuestionList.contains("请上传您的行驶证")) {
                                            ignoreQuestionList.add("请上传您的行驶证");
                                        }
                                    } else {
                                        for (int index = 0; index < ignoreQuestionList.size(); index++) {
                                            if ("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？".equals(ignoreQuestionList.get(index))) {
                                                ignoreQuestionList.remove(index);
                                            }
                                            if ("请写出您刚刚所提到的汽车的品牌和型号？".equals(ignoreQuestionList.get(index))) {
                                                ignoreQuestionList.remove(index);
                                            }
                                            if ("请上传您的行驶证".equals(ignoreQuestionList.get(index))) {
                                                ignoreQuestionList.remove(index);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                    // Grid options are built from entry 2 onward, and no cached selection is
                    // restored for them.
                    if (currentQuestion.isShowGrid() == true) {
                        String[] optionArray = currentQuestion.getOptionArray();
                        chooseOptions.clear();
                        for (int i = 0; i < optionArray.length; i++) {
                            if (i != 0 && i != 1) {
                                ChooseOption option = new ChooseOption();
                                option.setOptionName(optionArray[i]);
                                chooseOptions.add(option);
                            }
                        }
                        gridview.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                        input.setVisibility(View.GONE);
                        input.setText("");
                        time.setVisibility(View.GONE);
                        time.setText("(选择时间)");
                        selectPictureLl.setVisibility(View.GONE);
                        final ChooseOptionGridViewAdapter chooseOptionGridViewAdapter = new ChooseOptionGridViewAdapter(this);
                        gridview.setAdapter(chooseOptionGridViewAdapter);
                        chooseOptionGridViewAdapter.refreshAdapter(chooseOptions);
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                chooseOptionGridViewAdapter.notifyCheck(position);
                            }
                        });
                    }
                    // Shows the free-text box prefilled from the first cached row; an empty cached
                    // answer shows an empty box.
                    if (currentQuestion.isShowInput() == true) {
                        input.setText("");
                        input.setVisibility(View.VISIBLE);
                        time.setVisibility(View.GONE);
                        time.setText("(选择时间)");
                        address.setVisibility(View.GONE);
                        address.setText("(选择地点)");
                        gridview.setVisibility(View.GONE);
                        listview.setVisibility(View.GONE);
                        selectPictureLl.setVisibility(View.GONE);
                        if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                            String answer_content = currrentQuestionInDb.get(0).getAnswer_content();
                            input.setText(TextUtils.isEmpty(answer_content) ? "" : currrentQuestionInDb.get(0).getAnswer_content());
                        } else {
                            input.setText("");
                        }
                    }
                    // The date picker opens at today's date each time this question is rendered,
                    // while the text shows the cached date or the placeholder. A cached row with
                    // empty content shows empty text rather than the placeholder.
                    if (currentQuestion.isShowTime() == true) {
                        input.setVisibility(View.GONE);
                        input.setText("");
                        gridview.setVisibility(View.GONE);
                        listview.setVisibility(View.GONE);
                        time.setVisibility(View.VISIBLE);
                        time.setText("(选择时间)");
                        address.setVisibility(View.GONE);
                        address.setText("(选择地点)");
                        selectPictureLl.setVisibility(View.GONE);
                        pvTime.setDate(Calendar.getInstance());
                        pvTime.show();
                        if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                            String answer_content = currrentQuestionInDb.get(0).getAnswer_content();
                            time.setText(TextUtils.isEmpty(answer_content) ? "" : currrentQuestionInDb.get(0).getAnswer_content());
                        } else {
                            time.setText("(选择时间)");
                        }
                    }
                    // Restores the location text from the cache, then requests the province list;
                    // the reply builds the picker and opens it.
                    if (currentQuestion.isShowAddressList() == true) {
                        input.setVisibility(View.GONE);
                        gridview.setVisibility(View.GONE);
                        listview.setVisibility(View.GONE);
                        address.setVisibility(View.VISIBLE);
                        address.setText("(选择地点)");
                        time.setVisibility(View.GONE);
                        if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                            String answer_content = currrentQuestionInDb.get(0).getAnswer_content();
                            address.setText(TextUtils.isEmpty(answer_content) ? "" : currrentQuestionInDb.get(0).getAnswer_content());
                        } else {
                            address.setText("(选择地点)");
                        }
                        persionWenQuanActivityPresenter.getProvinceList();
                    }
                    // Shows the picture area and hides the other widgets; no cached answer is
                    // restored for it.
                    if (currentQuestion.isShowPicture() == true) {
                        input.setVisibility(View.GONE);
                        input.setText("");
                        gridview.setVisibility(View.GONE);
                        listview.setVisibility(View.GONE);
                        time.setVisibility(View.GONE);
                        time.setText("(选择时间)");
                        address.setVisibility(View.GONE);
                        address.setText("(选择地点)");
                        selectPictureLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Renders the current question like showOptionUsedBySick, but without the disease check, so
     * that success can call it after filling the disease options. It also sets currentTitle, uses
     * local adapters that leave the chooseOptionListViewAdapter field as it was, and its
     * multi-choice listener writes the first tapped option to the cache.
     */
    private void showOption() {
        if (allQuestionList != null) {
            Question currentQuestion = allQuestionList.get(currentIndex);
            if (currentQuestion != null) {
                currentTitle = currentQuestion.getQuestionTitle();
            }
            final String questionTitle = currentQuestion.getQuestionTitle();
            title.setText((currentIndex + 1) + " : " + questionTitle);
            final List<QuestionCacheInfo> currrentQuestionInDb = questionCacheInfoDao.queryBulid(questionTitle);
            if (currentQuestion.isShowList() == true) {
                String[] optionArray = currentQuestion.getOptionArray();
                chooseOptions.clear();
                for (int i = 0; i < optionArray.length; i++) {
                    if (i != 0 && i != 1) {
                        ChooseOption option = new ChooseOption();
                        final String option_name = optionArray[i];
                        option.setOptionName(option_name);
                        //单选题，显示上次作答的题目
                        if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                            String answer_content = currrentQuestionInDb.get(0).getAnswer_content();
                            // Same cached-answer matching as showOptionUsedBySick: the part before
                            // the underscore.
                            if (answer_content.equals(option_name.split("_")[0])) {
                                option.setCheck(true);
                            } else {
                                option.setCheck(false);
                            }
                        }
                        chooseOptions.add(option);
                    }
                }
                listview.setVisibility(View.VISIBLE);
                gridview.setVisibility(View.GONE);
                input.setVisibility(View.GONE);
                input.setText("");
                selectPictureLl.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                time.setText("(选择时间)");
                address.setVisibility(View.GONE);
                address.setText("(选择地点)");
                // This local adapter shadows the field, so chechIfCheck does not see it.
                final ChooseOptionListViewAdapter chooseOptionListViewAdapter = new ChooseOptionListViewAdapter(this);
                listview.setAdapter(chooseOptionListViewAdapter);
                chooseOptionListViewAdapter.refreshAdapter(chooseOptions);
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        chooseOptionListViewAdapter.notifyCheck(position);
                        List<ChooseOption> dataSet = chooseOptionListViewAdapter.getDataSet();
                        ChooseOption chooseOption = dataSet.get(position);
                        String option_name = chooseOption.getOptionName();
                        if ("请问下列哪个职务最符合您？".equals(questionTitle)) {
                            if (!"医生/护士".equals(option_name)) {
                                if (!ignoreQuestionList.contains("您的职业属于下列哪个？")) {
                                    ignoreQuestionList.add("您的职业属于下列哪个？");
                                }
                            } else {
                                for (int index = 0; index < ignoreQuestionList.size(); index++) {
                                    if ("您的职业属于下列哪个？".equals(ignoreQuestionList.get(index))) {
                                        ignoreQuestionList.remove(index);
                                    }
                                }
                            }
                        }
                        if ("关于您的婚姻状况？".equals(questionTitle)) {
                            if (("未婚").equals(option_name)) {
                                if (!ignoreQuestionList.contains("您是否有小孩？")) {
                                    ignoreQuestionList.add("您是否有小孩？");
                                }
                            } else {
                                for (int index = 0; index < ignoreQuestionList.size(); index++) {
                                    if ("您是否有小孩？".equals(ignoreQuestionList.get(index))) {
                                        ignoreQuestionList.remove(index);
                                    }
                                }
                            }
                        }
                        if ("请问您的家里是否有汽车？".equals(questionTitle)) {
                            if ("无".equals(option_name)) {
                                if (!ignoreQuestionList.contains("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？")) {
                                    ignoreQuestionList.add("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？");
                                }
                                if (!ignoreQuestionList.contains("请写出您刚刚所提到的汽车的品牌和型号？")) {
                                    ignoreQuestionList.add("请写出您刚刚所提到的汽车的品牌和型号？");
                                }
                                if (!ignoreQuestionList.contains("请上传您的行驶证")) {
                                    ignoreQuestionList.add("请上传您的行驶证");
                                }
                            } else {
                                for (int index = 0; index < ignoreQuestionList.size(); index++) {
                                    if ("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？".equals(ignoreQuestionList.get(index))) {
                                        ignoreQuestionList.remove(index);
                                    }
                                    if ("请写出您刚刚所提到的汽车的品牌和型号？".equals(ignoreQuestionList.get(index))) {
                                        ignoreQuestionList.remove(index);
                                    }
                                    if ("请上传您的行驶证".equals(ignoreQuestionList.get(index))) {
                                        ignoreQuestionList.remove(index);
                                    }
                                }
                            }
                        }
                        // Unlike the check in showOptionUsedBySick, this compares two cached ids
                        // rather than the tapped option, and it shows the toast only when the
                        // personal row was read before the family row in listAll order.
                        if ("请问您的家庭月收入大约为多少？".equals(questionTitle)) {
                            int person_mon_id = -1;
                            List<QuestionCacheInfo> allQuestionInDb = questionCacheInfoDao.listAll();
                            if (allQuestionInDb != null) {
                                for (int x = 0; x < allQuestionInDb.size(); x++) {
                                    QuestionCacheInfo questionCacheInfo = allQuestionInDb.get(x);
                                    if (questionCacheInfo != null && "请问您的个人月收入大约为多少？".equals(questionCacheInfo.getQuestion_name())) {
                                        person_mon_id = questionCacheInfo.getQuestion_id();
                                    }
                                    if (questionCacheInfo != null && "请问您的家庭月收入大约为多少？".equals(questionCacheInfo.getQuestion_name())) {
                                        int family_mon_id = questionCacheInfo.getQuestion_id();
                                        if (family_mon_id < person_mon_id) {
                                            Toast.makeText(PersionWenQuanActivity.this, "家庭收入不能小于个人收入", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
            }
            if (currentQuestion.isShowMultiList() == true) {
                String[] optionArray = currentQuestion.getOptionArray();
                chooseOptions.clear();
                //多选题，显示上次做出的作答
                for (int i = 0; i < optionArray.length; i++) {
                    ChooseOption option = new ChooseOption();
                    final String option_name = optionArray[i];
                    option.setOptionName(option_name);
                    if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                        for (int x = 0; x < currrentQuestionInDb.size(); x++) {
                            QuestionCacheInfo questionCacheInfo = currrentQuestionInDb.get(x);
                            String answer_content = questionCacheInfo.getAnswer_content();
                            if (answer_content.equals(option_name)) {
                                option.setCheck(true);
                            }
                        }
                    }
                    chooseOptions.add(option);
                }
                listview.setVisibility(View.VISIBLE);
                gridview.setVisibility(View.GONE);
                input.setVisibility(View.GONE);
                input.setText("");
                selectPictureLl.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                time.setText("(选择时间)");
                address.setVisibility(View.GONE);
                address.setText("(选择地点)");
                // Multi-choice adapter for this render. Disease options arrive here as the name_id
                // strings that success builds.
                final ChooseOptionListMultiViewAdapter chooseOptionListViewAdapter = new ChooseOptionListMultiViewAdapter(this);
                listview.setAdapter(chooseOptionListViewAdapter);
                chooseOptionListViewAdapter.refreshAdapter(chooseOptions);
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        chooseOptionListViewAdapter.notifyCheck(position);
                        List<ChooseOption> dataSet = chooseOptionListViewAdapter.getDataSet();
                        ChooseOption chooseOption = dataSet.get(position);
                        String option_name = chooseOption.getOptionName();
                        if ("关于您的婚姻状况？".equals(questionTitle)) {
                            if (("未婚").equals(option_name)) {
                                if (!ignoreQuestionList.contains("您是否有小孩？")) {
                                    ignoreQuestionList.add("您是否有小孩？");
                                }
                            } else {
                                for (int index = 0; index < ignoreQuestionList.size(); index++) {
                                    if ("您是否有小孩？".equals(ignoreQuestionList.get(index))) {
                                        ignoreQuestionList.remove(index);
                                    }
                                }
                            }
                        }
                        if ("请问您的家里是否有汽车？".equals(questionTitle)) {
                            if ("无".equals(option_name)) {
                                if (!ignoreQuestionList.contains("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？")) {
                                    ignoreQuestionList.add("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？");
                                }
                                if (!ignoreQuestionList.contains("请写出您刚刚所提到的汽车的品牌和型号？")) {
                                    ignoreQuestionList.add("请写出您刚刚所提到的汽车的品牌和型号？");
                                }
                                if (!ignoreQuestionList.contains("请上传您的行驶证")) {
                                    ignoreQuestionList.add("请上传您的行驶证");
                                }
                            } else {
                                for (int index = 0; index < ignoreQuestionList.size(); index++) {
                                    if ("请问您（或者您的家人）最常驾驶的汽车，是新车还是二手车？".equals(ignoreQuestionList.get(index))) {
                                        ignoreQuestionList.remove(index);
                                    }
                                    if ("请写出您刚刚所提到的汽车的品牌和型号？".equals(ignoreQuestionList.get(index))) {
                                        ignoreQuestionList.remove(index);
                                    }
                                    if ("请上传您的行驶证".equals(ignoreQuestionList.get(index))) {
                                        ignoreQuestionList.remove(index);
                                    }
                                }
                            }
                        }
                        //如果已经存在就不去更改数据库了
                        List<QuestionCacheInfo> currrentQuestionInDb = questionCacheInfoDao.queryBulid(questionTitle);
                        // The stored answer_content is the full option string, so for a disease it
                        // is name_id, which lastQuestion splits to collect the id.
                        if (currrentQuestionInDb == null || currrentQuestionInDb.size() == 0) {
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo();
                            questionCacheInfo.setAnswer_content(option_name);
                            questionCacheInfo.setQuestion_name(questionTitle);
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                    }
                });
            }
            if (currentQuestion.isShowGrid() == true) {
                String[] optionArray = currentQuestion.getOptionArray();
                chooseOptions.clear();
                for (int i = 0; i < optionArray.length; i++) {
                    if (i != 0 && i != 1) {
                        ChooseOption option = new ChooseOption();
                        option.setOptionName(optionArray[i]);
                        chooseOptions.add(option);
                    }
                }
                gridview.setVisibility(View.VISIBLE);
                listview.setVisibility(View.GONE);
                input.setVisibility(View.GONE);
                input.setText("");
                time.setVisibility(View.GONE);
                time.setText("(选择时间)");
                selectPictureLl.setVisibility(View.GONE);
                final ChooseOptionGridViewAdapter chooseOptionGridViewAdapter = new ChooseOptionGridViewAdapter(this);
                gridview.setAdapter(chooseOptionGridViewAdapter);
                chooseOptionGridViewAdapter.refreshAdapter(chooseOptions);
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        chooseOptionGridViewAdapter.notifyCheck(position);
                    }
                });
            }
            if (currentQuestion.isShowInput() == true) {
                input.setText("");
                input.setVisibility(View.VISIBLE);
                time.setVisibility(View.GONE);
                time.setText("(选择时间)");
                address.setVisibility(View.GONE);
                address.setText("(选择地点)");
                gridview.setVisibility(View.GONE);
                listview.setVisibility(View.GONE);
                selectPictureLl.setVisibility(View.GONE);
                if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                    String answer_content = currrentQuestionInDb.get(0).getAnswer_content();
                    input.setText(TextUtils.isEmpty(answer_content) ? "" : currrentQuestionInDb.get(0).getAnswer_content());
                } else {
                    input.setText("");
                }
            }
            if (currentQuestion.isShowTime() == true) {
                input.setVisibility(View.GONE);
                gridview.setVisibility(View.GONE);
                listview.setVisibility(View.GONE);
                time.setVisibility(View.VISIBLE);
                time.setText("(选择时间)");
                selectPictureLl.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                address.setText("(选择地点)");
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                    String answer_content = currrentQuestionInDb.get(0).getAnswer_content();
                    time.setText(TextUtils.isEmpty(answer_content) ? "" : currrentQuestionInDb.get(0).getAnswer_content());
                } else {
                    time.setText("(选择时间)");
                }
            }
            if (currentQuestion.isShowAddressList() == true) {
                input.setVisibility(View.GONE);
                gridview.setVisibility(View.GONE);
                listview.setVisibility(View.GONE);
                address.setVisibility(View.VISIBLE);
                address.setText("(选择地点)");
                time.setVisibility(View.GONE);
                if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                    String answer_content = currrentQuestionInDb.get(0).getAnswer_content();
                    address.setText(TextUtils.isEmpty(answer_content) ? "" : currrentQuestionInDb.get(0).getAnswer_content());

                } else {
                    address.setText("(选择地点)");
                }
                // Each render of the location question requests the province list again, and each
                // reply rebuilds the picker.
                persionWenQuanActivityPresenter.getProvinceList();
            }
            if (currentQuestion.isShowPicture() == true) {
                input.setVisibility(View.GONE);
                input.setText("");
                gridview.setVisibility(View.GONE);
                listview.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
                time.setText("(选择时间)");
                address.setVisibility(View.GONE);
                address.setText("(选择地点)");
                selectPictureLl.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void downDialog(String url) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("是否下载?");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.create().show();
    }

    /**
     * pvOptions is only created in success once the province list has arrived. This tap reopens
     * that picker, and does nothing before it exists.
     */
    @OnClick(R.id.address_type)
    @Optional
    public void onClicks() {
        if (address.getVisibility() == View.VISIBLE && pvOptions != null) {
            pvOptions.show();
        }
    }

    @OnClick(R.id.time)
    @Optional
    public void onClick() {
        // Reopens the date picker at today's date rather than at the date shown. The listener set
        // in onCreate writes the pick into time.
        if (time.getVisibility() == View.VISIBLE) {
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
        }
    }

    @Override
    public void failed(String msg) {
    }

    /**
     * First picker column: one ProvinceBean per province that has a city list, cleared and
     * refilled on each province reply.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<ProvinceBean>();
    /**
     * Second picker column: entry i holds the cities of options1Items entry i.
     */
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<ArrayList<ProvinceBean>>();
    /**
     * Disease ids as strings, rebuilt on every lastQuestion call and joined into sick_id.
     */
    private ArrayList<String> sickListString = new ArrayList<>();

    /**
     * Handles replies by request address: the setfull reply may end the survey, the disease list
     * fills the disease question, and the province list builds the location picker. Any other
     * address matches no case and nothing happens.
     */
    @Override
    public void success(Object o, String url) {
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/user/setfull":
                // The reply ends the survey only when sick_id is set. finish does not stop this
                // method, so the WenQuanEvent with setFinsih(true) is still posted afterwards.
                if (!TextUtils.isEmpty(sick_id)) {
                    finish();
                    WenQuanEvent wenQuanEvent = new WenQuanEvent();
                    wenQuanEvent.setFinsih(true);
                    EventBus.getDefault().post(wenQuanEvent);
                }
                break;
            case "https://www.palmsurvey.example/api/v1/user/getdiseaselist":
                // Serialises the received value with Gson and parses the resulting JSON as
                // SickResopnse to get typed data.
                SickResopnse sickResopnse = new Gson().fromJson(new Gson().toJson(o), SickResopnse.class);
                sickList = sickResopnse.getData();
                // Each question whose title is the disease title gets the new option array, and
                // showOption then renders currentIndex.
                if (allQuestionList != null) {
                    for (int i = 0; i < allQuestionList.size(); i++) {
                        Question question = allQuestionList.get(i);
                        if (question != null) {
                            String questionTitle = question.getQuestionTitle();
                            if ("您平时会注意下列哪些疾病信息？".equals(questionTitle)) {
                                if (sickList != null) {
                                    // One entry per disease in name_id form; for example, a
                                    // disease with ID 7 named X becomes X_7. A null entry in the
                                    // reply leaves a null slot in the array.
                                    String[] stringArray = new String[sickList.size()];
                                    for (int y = 0; y < sickList.size(); y++) {
                                        SickResopnse.DataBean dataBean = sickList.get(y);
                                        if (dataBean != null) {
                                            String name = dataBean.getName();
                                            int id = dataBean.getID();
                                            stringArray[y] = name + "_" + id;
                                        }
                                    }
                                    question.setOptionArray(stringArray);
                                }
                            }
                        }
                    }
                    // showOption is called whenever allQuestionList is non-null, even if sickList
                    // was null and no options were replaced.
                    showOption();
                }
                break;
            case "https://www.palmsurvey.example/api/v1/user/getprovincelist":
                // Both columns are emptied first so that a repeated reply does not duplicate
                // provinces.
                options1Items.clear();
                options2Items.clear();
                // Same Gson round trip as the disease case, here parsed as ProvinceResopnse.
                ProvinceResopnse provinceResopnse = new Gson().fromJson(new Gson().toJson(o), ProvinceResopnse.class);
                if (provinceResopnse != null) {
                    List<ProvinceResopnse.DataBean> data = provinceResopnse.getData();
                    if (data != null) {
                        for (int i = 0; i < data.size(); i++) {
                            ProvinceResopnse.DataBean dataBean = data.get(i);
                            if (dataBean != null) {
                                String provinceName = dataBean.getProvinceName();//省份名字
                                int provinceID = dataBean.getID();//省份id

                                // options2Items.get(i) must hold the cities of
                                // options1Items.get(i), because the picker and its listener index
                                // the two lists the same way. A province whose city list is null
                                // is left out of both.
                                List<ProvinceResopnse.DataBean.CityListBean> cityList = dataBean.getCityList();
                                if (cityList != null) {
                                    options1Items.add(new ProvinceBean(provinceID, provinceName, "", ""));//省份列表
                                    ArrayList<ProvinceBean> city = new ArrayList<>();
                                    for (int y = 0; y < cityList.size(); y++) {
                                        ProvinceResopnse.DataBean.CityListBean cityListBean = cityList.get(y);
                                        if (cityListBean != null) {
                                            int cityID = cityListBean.getID();
                                            String cityName = cityListBean.getCityName();
                                            city.add(new ProvinceBean(cityID, cityName, "", ""));
                                        }
                                    }
                                    options2Items.add(city);//城市列表
                                }
                            }
                        }
                    }
                }
                //选项选择器
                pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    // Saves the chosen province and city ids into the cached location row and
                    // shows the two names joined with no separator in address. options1 indexes
                    // both lists, and options2 indexes the chosen province's cities.
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        Log.e("城市选择得到的东西", "省id" + options1Items.get(options1).getId() + "市id" + options2Items.get(options1).get(options2).getId());
                        if (questionCacheInfoDao == null) {
                            questionCacheInfoDao = new QuestionCacheInfoDao(PersionWenQuanActivity.this);
                        }
                        // The location row is looked up by its fixed title, independent of
                        // currentTitle.
                        List<QuestionCacheInfo> currrentQuestionInDb = questionCacheInfoDao.queryBulid("所在地？");
                        if (currrentQuestionInDb != null && currrentQuestionInDb.size() != 0) {
                            // Updating changes only the ids. The row's answer_content is rewritten
                            // from the address text when Next saves the location view.
                            QuestionCacheInfo questionInfo = currrentQuestionInDb.get(0);
                            questionInfo.setProvince_id(options1Items.get(options1).getId());
                            questionInfo.setCity_id(options2Items.get(options1).get(options2).getId());
                            questionCacheInfoDao.updateQuestionCacheInfo(questionInfo);
                        } else {
                            // A new row also gets the concatenated names as its answer_content.
                            QuestionCacheInfo questionCacheInfo = new QuestionCacheInfo();
                            questionCacheInfo.setProvince_id(options1Items.get(options1).getId());
                            questionCacheInfo.setCity_id(options2Items.get(options1).get(options2).getId());
                            questionCacheInfo.setQuestion_name("所在地？");
                            questionCacheInfo.setAnswer_content(options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName());
                            questionCacheInfoDao.addQuestionCacheInfo(questionCacheInfo);
                        }
                        address.setText(options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName());
                    }
                })
                        .setTitleText("城市选择")
                        .setContentTextSize(20)
                        .setDividerColor(Color.LTGRAY)
                        .setSelectOptions(0, 1)
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(false)
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                // setPicker hands the picker the two parallel lists, and the picker opens right
                // away. setSelectOptions above preselects province 0 and city 1.
                pvOptions.setPicker(options1Items, options2Items);
                pvOptions.show();
                break;
        }

    }
}
