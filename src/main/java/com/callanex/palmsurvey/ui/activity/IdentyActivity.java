/*
 * Runs the doctor identity form: it loads the saved profile, lets the user pick a hospital,
 * department, title, practice date and certificate photo, and submits them. onCreate reads the
 * account ID from the first stored UserInfo and asks the presenter for the profile. success
 * receives each response with its request URL and branches on that URL to fill the form, build the
 * province and city picker, show an uploaded photo or close the screen. Choices from child screens
 * come back through onActivityResult under request codes 100 to 400. A picked photo goes through a
 * Handler to a pooled background task that uploads it to object storage. The choose_* ids,
 * uploadUrl, imagePathFromUri and bitmap are shared across these steps.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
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

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.DoctoryIdentyResponse;
import com.callanex.palmsurvey.model.net.ProvinceBean;
import com.callanex.palmsurvey.model.net.ProvinceResopnse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.CustomToast;
import com.callanex.palmsurvey.utils.ImageUtilBase;
import com.callanex.palmsurvey.utils.MD5Util;
import com.callanex.palmsurvey.utils.OSSUtils;
import com.callanex.palmsurvey.utils.StringUtil;
import com.callanex.palmsurvey.utils.ThreadPoolManager;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 身份认证页面
 */
public class IdentyActivity extends BaseActivity {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.hospiter)
    TextView hospiter;
    @InjectView(R.id.keshi)
    TextView keshi;
    @InjectView(R.id.zhicheng)
    TextView zhicheng;
    @InjectView(R.id.keshi_tel)
    EditText keshiTel;
    @InjectView(R.id.date)
    TextView date_tv;


    /**
     * options1Items holds the provinces and options2Items holds the matching city lists at the
     * same index, so options2Items.get(i) lists the cities of options1Items.get(i). The picker
     * relies on this parallel order.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    /**
     * The choose_* ids use -1 for "not chosen". Submit copies an id into the local profile only
     * when it is not -1, but it sends all the ids to setdoctorfull as they are.
     */
    private int choose_hosp_id = -1;//选择的医院id
    private int choose_zhicheng_id = -1;//选择的职称id

    private int choose_keshi_id = -1;//选择的科室二级id
    private int choose_keshi_parent_id = -1;//选择的科室一级id

    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;


    /**
     * uploadUrl is the certificate's remote address. It is filled from the loaded profile or after
     * a successful upload, and it is the value submit sends.
     */
    private String uploadUrl = null;

    private String zhicheng_name=null;
    private String keshi_name=null;
    /**
     * congyi_data holds the practice date text. It comes either from the server or from the date
     * picker, formatted as yyyy/MM/dd.
     */
    private String congyi_data=null;
    private String hos_name=null;
    private String keshi_tel=null;
    @InjectView(R.id.pic_image)
    ImageView picImage;
    @InjectView(R.id.pic_text)
    TextView picText;

    /**
     * The first UserInfo returned by listAll is treated as the current account's record. It is
     * read on create and updated after a city choice, after an upload and on submit.
     */
    private UserInfoDao userInfoDao;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identy);

        // Injection must follow setContentView, since every binding looks up a view in the layout
        // that was just set.
        ButterKnife.inject(this);
        initToolBar(toolbar, "身份认证", true, "", null);

        //查询对应账户存储的用户信息
        userInfoDao = new UserInfoDao(this);
        if (userInfoDao != null) {
            // Only the first stored record is used. When there is none, or its account ID is
            // empty, no profile is requested and the form keeps its defaults.
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos != null && userInfos.size() > 0) {
                UserInfo userInfo = userInfos.get(0);
                if (userInfo != null) {
                    String accountID = userInfo.getAccountID();
                    if (
                            !TextUtils.isEmpty(accountID)
                            ) {
                        identyActivityPresenter.getdoctorfull(accountID);
                    }
                }

            }
        }
    }

    @Override
    public void success(Object o, String url) {
        // The request URL decides how the response is handled, and URLs not listed here are
        // ignored.
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/user/getdoctorfull":
                // The response arrives as a plain Object, so it is written back to JSON and parsed
                // again into the typed response class.
                DoctoryIdentyResponse doctoryIdentyResponse = new Gson().fromJson(new Gson().toJson(o), DoctoryIdentyResponse.class);
               if (doctoryIdentyResponse!=null){
                   //拿到网络数据，更新显示界面
                  //处理照片

                   uploadUrl = doctoryIdentyResponse.getData().getCertificateURL();
                   // With a stored certificate URL, the image replaces the prompt text and Picasso
                   // loads it, showing pre_load while loading and on error. Without a URL, the
                   // prompt text is shown instead.
                   if (!TextUtils.isEmpty(uploadUrl)){
                       picImage.setVisibility(View.VISIBLE);
                       picText.setVisibility(View.GONE);
                       Picasso.with(this)
                               .load(uploadUrl)
                               .placeholder(R.drawable.pre_load)
                               .error(R.drawable.pre_load)
                               .into(picImage);
                   }else{
                       picImage.setVisibility(View.GONE);
                       picText.setVisibility(View.VISIBLE);
                   }

                   //医院
                   hos_name = doctoryIdentyResponse.getData().getHospitalName();
                   // Each field is set only when the server value is non-empty. An empty value
                   // leaves the default text, which submit then rejects as not chosen.
                   if (!TextUtils.isEmpty(hos_name)){
                       hospiter.setText(""+hos_name);
                   }
                   //医生从业时间
                   congyi_data = doctoryIdentyResponse.getData().getWorkYear();
                   if (!TextUtils.isEmpty(congyi_data)){
                       date_tv.setText(""+congyi_data);
                   }
                   //办公电话
                   keshi_tel = doctoryIdentyResponse.getData().getOfficeTel();
                   if (!TextUtils.isEmpty(keshi_tel)){
                       keshiTel.setText(""+keshi_tel);
                   }
                   //职称
                   zhicheng_name = doctoryIdentyResponse.getData().getJobTitleName();
                   if (!TextUtils.isEmpty(zhicheng_name)){
                       zhicheng.setText(""+zhicheng_name);
                   }
                   //科室名称
                   keshi_name = doctoryIdentyResponse.getData().getSectionOfficeName1();
                   if (!TextUtils.isEmpty(keshi_name)){
                       keshi.setText(""+keshi_name);
                   }

                   // The ids are restored so that a submit without new choices resends the
                   // server's current values rather than -1.
                   choose_hosp_id = doctoryIdentyResponse.getData().getHospitalID();
                   choose_zhicheng_id = doctoryIdentyResponse.getData().getJobTitleID();
                   // SectionOfficeID1 holds the chosen section and SectionOfficeID2 its parent,
                   // as submit sends them.
                   choose_keshi_id = doctoryIdentyResponse.getData().getSectionOfficeID1();
                   choose_keshi_parent_id = doctoryIdentyResponse.getData().getSectionOfficeID2();

               }
                break;

            // Both setdoctorfull and setworkyear end the screen the same way: a toast, the result
            // code -100 for the caller, then finish.
            case "https://www.palmsurvey.example/api/v1/user/setdoctorfull":
                CustomToast.makeText(this, "提交成功");
                setResult(-100);
                finish();
                break;

            case "https://www.palmsurvey.example/api/v1/user/getprovincelist":
                // Both lists are cleared before they are rebuilt, so tapping the hospital field
                // again does not append a second copy of every province.
                options1Items.clear();
                options2Items.clear();
                String json = new Gson().toJson(o);
                ProvinceResopnse provinceResopnse = new Gson().fromJson(json, ProvinceResopnse.class);
                if (provinceResopnse != null) {
                    List<ProvinceResopnse.DataBean> province = provinceResopnse.getData();
                    if (province != null) {
                        for (int i = 0; i < province.size(); i++) {
                            ProvinceResopnse.DataBean dataBean = province.get(i);
                            if (dataBean != null) {
                                String provinceName = dataBean.getProvinceName();
                                int provinceID = dataBean.getID();
                                List<ProvinceResopnse.DataBean.CityListBean> cityList = dataBean.getCityList();
                                // A province is added only together with its city list, which
                                // keeps the two lists the same length. A null city list drops the
                                // province, while an empty list still adds it with no cities.
                                if (cityList != null) {
                                    options1Items.add(new ProvinceBean(provinceID, provinceName, "", ""));
                                    ArrayList<ProvinceBean> cityArray = new ArrayList<>();
                                    for (int y = 0; y < cityList.size(); y++) {
                                        ProvinceResopnse.DataBean.CityListBean cityListBean = cityList.get(y);
                                        // Null city entries are skipped, so a city's index in
                                        // cityArray can be lower than its index in the server
                                        // list.
                                        if (cityListBean != null) {
                                            int Cityid = cityListBean.getID();
                                            String cityName = cityListBean.getCityName();
                                            cityArray.add(new ProvinceBean(Cityid, cityName, "", ""));
                                        }
                                    }
                                    options2Items.add(cityArray);
                                }

                            }
                        }

                    }
                }
                // 城市选择
                pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    // options1 indexes options1Items, and option2 indexes
                    // options2Items.get(options1). For example, options1 2 and option2 0 send the
                    // ID of the third province and the ID of its first city. Those IDs are passed
                    // to ChooseListActivity under request code 100 and also saved in the stored
                    // profile.
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        Log.e("城市选择得到的东西", "省id" + options1Items.get(options1).getId() + "市id" + options2Items.get(options1).get(option2).getId());
                        //查询医院
                        Intent intent = new Intent(IdentyActivity.this, ChooseListActivity.class);
                        intent.putExtra("ProvinceID", options1Items.get(options1).getId());
                        intent.putExtra("CityID", options2Items.get(options1).get(option2).getId());
                        startActivityForResult(intent, 100);
                        //初始化省市id
                        if (userInfoDao != null) {
                            List<UserInfo> userInfos = userInfoDao.listAll();
                            if (userInfos != null && userInfos.size() > 0) {
                                UserInfo userInfo = userInfos.get(0);
                                if (userInfo != null) {
                                    userInfo.setHos_province_id(options1Items.get(options1).getId());
                                    userInfo.setHos_city_id(options2Items.get(options1).get(option2).getId());
                                    userInfoDao.updateUserInfo(userInfo);
                                }
                            }
                        }

                        overridePendingTransition(R.anim.choosebank_in, R.anim.newbank_out);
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
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();
                // The picker is rebuilt and shown on every province-list response, and only after
                // both lists are filled.
                pvOptions.setPicker(options1Items, options2Items);//二级选择器
                pvOptions.show();
                break;
            case "https://www.palmsurvey.example/api/v1/user/setcertificateurl":
                // The upload task sets imagePathFromUri before it calls setcertificateurl, so this
                // branch shows the local file instead of downloading it again.
                if (!TextUtils.isEmpty(imagePathFromUri)){
                    picImage.setVisibility(View.VISIBLE);
                    picText.setVisibility(View.GONE);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inSampleSize 2 halves each side, so a 4000x3000 photo decodes at
                            // 2000x1500. RGB_565 uses two bytes per pixel, which gives about 6 MB
                            // instead of 48 MB for full size in ARGB_8888.
                            options.inSampleSize = 2;
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            options.inPurgeable = true;
                            options.inInputShareable = true;
                            // The decoded bitmap is kept in the field so that onDestroy can
                            // recycle it.
                            bitmap = BitmapFactory.decodeFile(imagePathFromUri, options);
                            picImage.setImageBitmap(bitmap);
                        }
                    });
                }

                break;
            case "https://www.palmsurvey.example/api/v1/user/setworkyear":
                CustomToast.makeText(this, "提交成功");
                setResult(-100);
                finish();
                break;
        }

    }

    @Override
    public void failed(String msg) {

    }

    /**
     * One handler serves every clickable view and switches on the view ID. keshi_tel is listed but
     * has no case, so taps on it do nothing here.
     */
    @OnClick({R.id.buynow, R.id.hospiter, R.id.keshi, R.id.zhicheng, R.id.keshi_tel,R.id.date,R.id.upload_pic_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buynow:
                //提交
                if (TextUtils.isEmpty(hospiter.getText().toString()) || "所在医院".equals(hospiter.getText().toString())) {
                    Toast.makeText(this, "请选择医院", Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(keshi.getText().toString()) || "您所在的科室".equals(keshi.getText().toString())) {
                    Toast.makeText(this, "请选择科室", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(zhicheng.getText().toString()) || "您的职称".equals(zhicheng.getText().toString())) {
                    Toast.makeText(this, "请选择职称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(keshiTel.getText().toString())) {
                    Toast.makeText(this, "请输入电话", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(date_tv.getText().toString())|| "您的从医年份".equals(date_tv.getText().toString())) {
                    Toast.makeText(this, "请选择从医年份", Toast.LENGTH_SHORT).show();
                } else if (picImage.getVisibility() == View.GONE||picImage.getDrawable()==null) {
                    Toast.makeText(this, "请上传医师资格证", Toast.LENGTH_SHORT).show();
                } else {
                    // Without an account ID, nothing is saved or sent and no message is shown.
                    if (!TextUtils.isEmpty(getAccountId())){
                        UserInfo userInfo = null;
                        if (userInfoDao != null) {
                            List<UserInfo> userInfos = userInfoDao.listAll();
                            if (userInfos != null) {
                                userInfo = userInfos.get(0);
                            }
                        }
                        //保存本地信息
                        String accountId = getAccountId();
                            // An id is written to the local profile only when it is not -1, and
                            // the department only when both of its ids are known. The phone is
                            // always copied, and the date only when it is non-empty.
                            if (choose_zhicheng_id != -1) {
                                userInfo.setZhicheng_id(choose_zhicheng_id);
                                userInfo.setZhicheng_name(zhicheng.getText().toString());
                            }
                            if (choose_hosp_id != -1) {
                                userInfo.setHosptior_id(choose_hosp_id);
                                userInfo.setHos_name(hospiter.getText().toString());
                            }
                            userInfo.setKeshi_tel(keshiTel.getText().toString());
                            if (choose_keshi_id != -1 && choose_keshi_parent_id != -1) {
                                userInfo.setKeshi_one_id(choose_keshi_parent_id);
                                userInfo.setKeshi_two_id(choose_keshi_id);
                                userInfo.setKeshi_name(keshi.getText().toString());
                            }
                            if (!TextUtils.isEmpty(congyi_data)){
                                userInfo.setCongyi_data(congyi_data);
                            }

                            userInfoDao.updateUserInfo(userInfo);

                        // The ids are sent as they are, including any still at -1, with the
                        // department given as chosen id, then parent id. The displayed date, phone
                        // and hospital name are sent from the views, together with uploadUrl.
                        identyActivityPresenter.setdoctorfull(
                                accountId,
                                choose_hosp_id,
                                choose_keshi_id,
                                choose_keshi_parent_id,
                                choose_zhicheng_id,
                                date_tv.getText().toString(),
                                uploadUrl,
                                keshiTel.getText().toString(),
                                hospiter.getText().toString()
                        );

                    }

                }
                break;

            case R.id.hospiter:
                //省市
                identyActivityPresenter.getProvinceList();


                break;
            case R.id.keshi:
                //选择科室
                Intent intent = new Intent(this, ChooseKeshiActivity.class);
                // The request codes tell onActivityResult which chooser answered: 100 for
                // hospital, 200 for department, 300 for title and 400 for photo.
                startActivityForResult(intent, 200);
                overridePendingTransition(R.anim.choosebank_in, R.anim.newbank_out);
                break;
            case R.id.zhicheng:
                //选择职称
                Intent zhichengIntent = new Intent(this, ChooseZhiChengActivity.class);
                startActivityForResult(zhichengIntent, 300);
                overridePendingTransition(R.anim.choosebank_in, R.anim.newbank_out);
                break;
            case R.id.date:
                //年月日时间选择器
                pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Month and day are zero-padded, so month 3 and day 5 show as 03 and 05
                        // after the four-digit year.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        congyi_data = simpleDateFormat.format(date);
                        date_tv.setText(""+congyi_data);
                    }
                })

                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setLabel("","","","","","")
                        .isCenterLabel(false)
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(21)
                        .setDate(Calendar.getInstance())//通过Calendar设置默认时间
                        .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                        .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerview将会add到barParent上
                        .build();
                pvTime.show();
                break;
            case R.id.upload_pic_ll:
                //从相册选择图片
                Intent photoIntent = new Intent(Intent.ACTION_PICK, null);
                photoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(photoIntent, 400);
                break;
        }
    }
    /**
     * bitmap holds the last decoded certificate preview, and onDestroy recycles it to free its
     * pixels.
     */
    private Bitmap bitmap;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private String imagePathFromUri;
    /**
     * Receives the picked image URI and resolves it to a file path. It then queues the upload on
     * the thread pool so the transfer runs on a pool thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Uri data = (Uri) msg.obj;
            imagePathFromUri = ImageUtilBase.getImagePathFromUri(IdentyActivity.this, data);
            //开始上传
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    // The object name is the MD5 of the current milliseconds plus ten random
                    // characters, so each upload gets a new key.
                    String fileName = MD5Util.md5(System.currentTimeMillis() + StringUtil.randStr(10));
                    OSSUtils.getInstance(IdentyActivity.this,mProgressDialog).uploadFile(fileName, imagePathFromUri, new OSSUtils.OSSCallBack() {
                        @Override
                        public void progress(PutObjectRequest request, long currentSize, long totalSize) {

                        }

                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // Only status 200 is handled; for any other code nothing is recorded
                            // or shown.
                            if (200 == result.getStatusCode()) {
                                //上传成功，记录图片地址
                                Log.e("============", "http://files.storage.example/" + request.getObjectKey());
                                // The remote URL is the storage host plus the object key. It is
                                // sent to setcertificateurl, saved to the stored profile, and sent
                                // again on submit.
                                uploadUrl = ("http://files.storage.example/" + request.getObjectKey());
                                identyActivityPresenter.setcertificateurl(getAccountId(), uploadUrl);
                                //保存本地信息

                                    if (userInfoDao != null) {
                                        List<UserInfo> userInfos = userInfoDao.listAll();
                                        if (userInfos != null && userInfos.size() > 0) {
                                            UserInfo userInfo = userInfos.get(0);
                                            if (userInfo != null) {
                                                userInfo.setYishi_pic_url(""+uploadUrl);
                                                userInfoDao.updateUserInfo(userInfo);
                                            }
                                        }
                                    }
                                if (!TextUtils.isEmpty(uploadUrl)){
                                    // View changes are posted with runOnUiThread, so they run on
                                    // the main thread whichever thread calls onSuccess.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The preview is shown only when both an account ID
                                            // and a local file path exist.
                                            if (!TextUtils.isEmpty(getAccountId())&&!TextUtils.isEmpty(imagePathFromUri)){
                                               picImage.setVisibility(View.VISIBLE);
                                               picText.setVisibility(View.GONE);

                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                                        options.inSampleSize = 2;
                                                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                                                        options.inPurgeable = true;
                                                        options.inInputShareable = true;
                                                        bitmap = BitmapFactory.decodeFile(imagePathFromUri, options);
                                                        picImage.setImageBitmap(bitmap);
                                                    }
                                                });
                                            }
                                        }
                                    });

                                }
                            }
                        }

                        @Override
                        public void onFailure() {
                            Toast.makeText(IdentyActivity.this,"上传失败",Toast.LENGTH_SHORT).show();
                            hideDialog();
                        }
                    }, 0);

                }
            });

        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each chooser returns the picked item under choose_id and choose_name. A missing id reads
        // as -1, and an empty name leaves the field text unchanged. Without data nothing changes,
        // and resultCode is not checked.
        if (requestCode == 100) {
            if (data != null) {
                choose_hosp_id = data.getIntExtra("choose_id", -1);
                hos_name = data.getStringExtra("choose_name");
                if (!TextUtils.isEmpty(hos_name)){
                    hospiter.setText(""+hos_name);
                }
            }
        }
        if (requestCode == 200) {
            if (data != null) {
                choose_keshi_id = data.getIntExtra("choose_id", -1);
                // The department chooser also returns parent_id, its first-level id, which submit
                // needs together with choose_id.
                choose_keshi_parent_id = data.getIntExtra("parent_id", -1);
                keshi_name = data.getStringExtra("choose_name");
                if (!TextUtils.isEmpty(keshi_name)){
                    keshi.setText(""+keshi_name);
                }
            }
        }

        if (requestCode == 300) {
            if (data != null) {
                choose_zhicheng_id = data.getIntExtra("choose_id", -1);
                zhicheng_name = data.getStringExtra("choose_name");
                if (!TextUtils.isEmpty(zhicheng_name)){
                    zhicheng.setText(""+zhicheng_name);
                }
            }
        }

        //处理图片
        if (requestCode == 400&&data!=null) {
            // The URI is passed to the handler, which resolves the file and starts the upload.
            Uri select_uri = data.getData();
            Message message = Message.obtain();
            message.obj=select_uri;
            handler.sendMessage(message);
        }

    }

}
