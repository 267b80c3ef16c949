/*
 * Lets a signed-in user identify their car: they pick a brand and model, upload a driving-licence
 * photo and submit both. onCreate reads the account id from the first stored UserInfo row and asks
 * the presenter for the saved car details. Every presenter reply comes back through success, which
 * switches on the request URL to fill the label and photo, build the two-level brand and model
 * picker, or close the screen. A picked image travels from onActivityResult through a Handler to a
 * thread-pool upload, and a successful upload stores the photo URL locally and on the server. The
 * id fields and driver_pic_url are shared across these steps and sent together on submit.
 */
package com.callanex.palmsurvey.ui.activity;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.CarBandResponse;
import com.callanex.palmsurvey.model.net.CarBean;
import com.callanex.palmsurvey.model.net.CarIdentResponse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.CustomToast;
import com.callanex.palmsurvey.utils.ImageUtilBase;
import com.callanex.palmsurvey.utils.MD5Util;
import com.callanex.palmsurvey.utils.OSSUtils;
import com.callanex.palmsurvey.utils.StringUtil;
import com.callanex.palmsurvey.utils.ThreadPoolManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CarIdentyActivity extends BaseActivity {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.band_text)
    TextView bandText;
    @InjectView(R.id.pic_image)
    ImageView picImage;
    @InjectView(R.id.upload_pic_ll)
    LinearLayout uploadPicLl;
    @InjectView(R.id.pic_text)
    TextView picText;
    @InjectView(R.id.buynow)
    TextView buynow;
    private OptionsPickerView pvOptions;

    //汽车品牌与车型的两级联动集合
    private ArrayList<CarBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(i) holds the models of the brand at options1Items.get(i), because the two
     * lists are only filled together, in the brand-list reply. The picker depends on this index
     * pairing.
     */
    private ArrayList<ArrayList<CarBean>> options2Items = new ArrayList<>();
    private UserInfoDao userInfoDao;
    /**
     * -1 marks an id that has not been loaded or picked. On submit, brand and model are copied
     * into the local row only when they differ from -1.
     */
    private int type_id = -1;
    private int brand_id = -1;
    private int model_id = -1;
    private String car_type_name = null;
    /**
     * Holds the server URL of the licence photo, either loaded from the saved car details or built
     * after a successful upload. It is sent with the submit request.
     */
    private String driver_pic_url = null;
    /**
     * Read once in onCreate from the first UserInfo row. onCreate and submit both skip their
     * requests while it is empty.
     */
    private String accountID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identy_car);
        ButterKnife.inject(this);
        initToolBar(toolbar, "汽车认证", true, "", null);
        //获取数据库中的用户信息
        userInfoDao = new UserInfoDao(this);
        if (null != userInfoDao)
        {
            // Only the first row of the user table is used as the current user, here and in every
            // later database update in this class.
            List<UserInfo> userInfos = this.userInfoDao.listAll();
            if (null != userInfos && userInfos.size() > 0){
                UserInfo userInfo = userInfos.get(0);
                if (null != userInfo){
                    accountID = userInfo.getAccountID();
                    if (!TextUtils.isEmpty(accountID)){
                        //获取汽车用户信息
                        identyActivityPresenter.getcarownerfull(accountID);
                    }
                }
            }
        }
    }

    /**
     * Called with the decoded reply object and the URL it was requested from. The URL string picks
     * the branch that handles it, and a URL not listed here has no effect.
     */
    @Override
    public void success(Object o, String url) {

        switch (url) {

            //获取汽车认证信息
            case "https://www.palmsurvey.example/api/v1/user/getcarownerfull":
                // o is written back to JSON and parsed again, which turns whatever object the
                // presenter delivered into the typed response class. The brand-list branch uses
                // the same round-trip.
                CarIdentResponse carIdentResponse = new Gson().fromJson(new Gson().toJson(o), CarIdentResponse.class);
                if (null != carIdentResponse){
                    // These ids overwrite the -1 defaults, so a submit made without a new pick
                    // sends the saved values back unchanged.
                    brand_id = carIdentResponse.getData().getCarBrandID();
                    type_id = carIdentResponse.getData().getCarCategoryID();
                    model_id = carIdentResponse.getData().getCarModelID();
                    //CarModelName
                    String car_type_name_temp = carIdentResponse.getData().getCarModelName();
                    if (!TextUtils.isEmpty(car_type_name_temp)){
                        car_type_name = car_type_name_temp;
                        if (!TextUtils.isEmpty(car_type_name)) {
                            bandText.setText(car_type_name);
                        }
                    }
                    /**
                     * 汽车行驶证URL
                     */
                    driver_pic_url = carIdentResponse.getData().getDrvingLicenseURL();
                    // With a saved URL, the photo view replaces the text prompt and Picasso
                    // fetches the image, showing pre_load while it loads and if it fails. Without
                    // a URL, the text stays visible and the photo stays hidden, which is the state
                    // the submit check tests for.
                    if (!TextUtils.isEmpty(driver_pic_url)) {
                        picImage.setVisibility(View.VISIBLE);
                        picText.setVisibility(View.GONE);
                        Picasso.with(this)
                                .load(driver_pic_url)
                                .placeholder(R.drawable.pre_load)
                                .error(R.drawable.pre_load)
                                .into(picImage);
                    }else {
                        picImage.setVisibility(View.GONE);
                        picText.setVisibility(View.VISIBLE);
                    }
                }
                break;

            //获取汽车品牌列表
            case "https://www.palmsurvey.example/api/v1/user/getcarbrandlist":
                // Both lists are cleared first, so asking for the brands again does not add them
                // a second time.
                options1Items.clear();
                options2Items.clear();
                CarBandResponse carBandResponse = new Gson().fromJson(new Gson().toJson(o), CarBandResponse.class);
                if (null != carBandResponse) {
                    List<CarBandResponse.DataBean> data = carBandResponse.getData();
                    if (data != null) {
                        // Each brand becomes a level-one CarBean with type id -1, and its models
                        // become that brand's level-two list. A brand without a model list is left
                        // out of both.
                        for (int i = 0; i < data.size(); i++) { // 代表第一级内容长度。
                            CarBandResponse.DataBean dataBean = data.get(i);
                            String brandName = dataBean.getName();
                            List<CarBandResponse.DataBean.ModelsBean> models = dataBean.getModels();
                            // This local brand_id shadows the field, so building the lists leaves
                            // the currently chosen brand untouched.
                            int brand_id = dataBean.getID();
                            if (null != models) {
                                // The brand entry takes -1 as its type id, since onOptionsSelect
                                // reads only the brand id from level-one entries.
                                options1Items.add(new CarBean(brand_id, -1, brandName, "", ""));
                                ArrayList<CarBean> carBeanArrayList = new ArrayList<>();
                                for (int y = 0; y < models.size(); y++) { // 遍历2级，代表 汽车类型
                                    CarBandResponse.DataBean.ModelsBean modelsBean = models.get(y);
                                    if (null != modelsBean) {
                                        String carTypeName = modelsBean.getName();
                                        int typeid = modelsBean.getID();
                                        int brandID = modelsBean.getBrandID();
                                        // Each model bean keeps the brand id reported by the model
                                        // itself and stores the model's ID in the type-id slot.
                                        // onOptionsSelect later reads that slot as model_id.
                                        carBeanArrayList.add(new CarBean(brandID, typeid, carTypeName, "", ""));
                                    }
                                }
                                options2Items.add(carBeanArrayList);
                            }
                        }
                    }
                }

                //选项选择器,品牌车型联动
                pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    // options1 indexes the brand, and options2 indexes the model within that
                    // brand. For example, options1 = 2 and options2 = 0 take brand_id from
                    // options1Items[2], and model_id and the label text from options2Items[2][0].
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        Log.e("城市选择得到的东西",
                                "省id" + CarIdentyActivity.this.options1Items.get(options1).getBrand_id() +
                                        "市id" + options2Items.get(options1).get(options2).getType_id());

                        brand_id = CarIdentyActivity.this.options1Items.get(options1).getBrand_id();
                        model_id = options2Items.get(options1).get(options2).getType_id();
                        bandText.setText(options2Items.get(options1).get(options2).getName());
                        //更新本地数据库中的汽车类型，后面的集合等到确定按钮的时候再去更新
                        if (null != userInfoDao) {
                            // The pick is written to the first user row at once. The model name is
                            // stored there only on submit.
                            List<UserInfo> userInfos = userInfoDao.listAll();
                            if (null != userInfos && userInfos.size() > 0) {
                                UserInfo userInfo = userInfos.get(0);
                                if (null != userInfo) {
                                    userInfo.setCar_brand(brand_id);
                                    userInfo.setCar_type(model_id);
                                    userInfoDao.updateUserInfo(userInfo);
                                }
                            }
                        }
                    }
                })

                        .setTitleText("选择车型")
                        .setContentTextSize(20)
                        .setDividerColor(Color.LTGRAY)
                        .setSelectOptions(0, 1)
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.parseColor("#d74e4e"))
                        .setTitleColor(Color.LTGRAY)
                        .setCancelColor(Color.LTGRAY)
                        .setSubmitColor(Color.LTGRAY)
                        .setTextColorCenter(Color.LTGRAY)
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .setBackgroundId(0x66000000) //设置外部遮罩颜色
                        .build();

                // The picker opens with brand index 0 and model index 1 preselected, per
                // setSelectOptions, and setPicker receives the paired lists.
                pvOptions.setPicker(options1Items, options2Items);//二级选择器
                pvOptions.show();
                break;

            //设置汽车认证信息
            case "https://www.palmsurvey.example/api/v1/user/setcarownerfull":
                // The setcarownerfull and setcarbrand replies are handled alike: a toast, result
                // code -200 for the caller, then finish.
                CustomToast.makeText(CarIdentyActivity.this, "提交成功");
                setResult(-200);
                finish();
                break;

            //设置汽车品牌
            case "https://www.palmsurvey.example/api/v1/user/setcarbrand":
                CustomToast.makeText(CarIdentyActivity.this, "提交成功");
                setResult(-200);
                finish();
                break;

            //设置行驶证
            case "https://www.palmsurvey.example/api/v1/user/setdrvinglicenseurl":
                // Runs only after the handler has resolved a local image path. The photo is
                // decoded from that file rather than downloaded from the stored URL.
                if (!TextUtils.isEmpty(imagePathFromUri)){
                    picImage.setVisibility(View.VISIBLE);
                    picText.setVisibility(View.GONE);
                    // The decoded bitmap is kept in the field so that onDestroy can recycle it;
                    // each later decode replaces that reference.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Sampling by 2 together with RGB_565 cuts memory eightfold. A
                            // 4000x3000 photo becomes 2000x1500 at 2 bytes per pixel, about 6 MB,
                            // instead of 48 MB at full size in ARGB_8888.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 2;//图片宽高都为原来的二分之一，即图片为原来的四分之一
                            options.inPreferredConfig = Bitmap.Config.RGB_565;//像素的存储，默认模式 ARGB_8888
                            options.inPurgeable = true;//同时设置才会有效
                            options.inInputShareable = true;
                            //设置bitmap选项
                            bitmap = BitmapFactory.decodeFile(imagePathFromUri, options);
                            //显示行驶证图片
                            picImage.setImageBitmap(bitmap);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void failed(String msg) {
        
    }

    /**
     * One click handler serves the three bound views and dispatches on the view id.
     */
    @OnClick({R.id.buynow, R.id.upload_pic_ll,R.id.band_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //获取汽车品牌
            case R.id.band_text:
                // This only requests the list. The picker is built and shown when the reply
                // reaches success.
                identyActivityPresenter.getcarbrandlist();
                break;

            //上传图片
            case R.id.upload_pic_ll:
                // Request code 400 is the value onActivityResult matches to pass the picked image
                // to the upload handler.
                Intent photoIntent_base = new Intent(Intent.ACTION_PICK, null);
                //数据是图片，路径是全部的图片路径。Action是要启动的那个Acitivity，发出的一个动作。“android.intent.action.PICK”，选择一个某种数据并且返回
                photoIntent_base.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                //设置Intent的Action属性为“调用系统相册”的action常量值
                startActivityForResult(photoIntent_base, 400);
                break;

            //确定
            case R.id.buynow:
                // Submit requires a label that is neither empty nor equal to the fixed text
                // compared here, and then a visible photo with a drawable. If either check fails,
                // a toast is shown and nothing is sent.
                if (!TextUtils.isEmpty(bandText.getText().toString()) && !"汽车品牌".equals(bandText.getText().toString())) {
                    //判断图片是否上传了，假设上传了图片这个控件就肯定显示
                    if (picImage.getVisibility() == View.GONE || picImage.getDrawable() == null){
                        Toast.makeText(this, "请上传汽车驾驶证", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (!TextUtils.isEmpty(getAccountId())) {
                        if (null != userInfoDao) {
                            List<UserInfo> userInfos = userInfoDao.listAll();
                            if (null != userInfos) {
                                UserInfo userInfo = userInfos.get(0);
                                // Ids still at -1 are not written, so an unpicked brand or model
                                // keeps its stored value in the row. The model name is saved only
                                // together with a model id.
                                if (brand_id != -1)userInfo.setCar_brand(brand_id);
                                if (model_id != -1) {
                                    userInfo.setCar_type(model_id);
                                    userInfo.setCar_type_name(bandText.getText().toString());
                                }
                                userInfoDao.updateUserInfo(userInfo);
                            }
                        }
                        if (!TextUtils.isEmpty(accountID)) {
                            // Sends all three ids and the photo URL, with any -1 id sent as it is.
                            // The success branch for this reply closes the screen.
                            identyActivityPresenter.setcarownerfull(accountID, type_id, brand_id, model_id,driver_pic_url);
                        }
                    }
                } else Toast.makeText(this, "请选择汽车品牌", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Local file path of the last picked image. The handler sets it, and the upload task and the
     * later display steps read it.
     */
    private String imagePathFromUri;
    /**
     * The Handler is created while the activity is constructed, so it uses the main thread's
     * looper. msg.obj must hold the picked Uri.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The path is resolved before the task is queued, so the background upload reads a
            // value that is already set.
            imagePathFromUri = ImageUtilBase.getImagePathFromUri(CarIdentyActivity.this, (Uri) msg.obj);
            ThreadPoolManager.getInstance().addTask(new Runnable() {
                @Override
                public void run() {
                    //上传图片到OSS
                    String fileName = MD5Util.md5(System.currentTimeMillis() + StringUtil.randStr(10));
                    // The object key is the MD5 of the current time in milliseconds joined with
                    // StringUtil.randStr(10).
                    OSSUtils.getInstance(CarIdentyActivity.this, mProgressDialog).uploadFile(fileName, imagePathFromUri, new OSSUtils.OSSCallBack() {
                        @Override
                        public void progress(PutObjectRequest request, long currentSize, long totalSize) {

                        }

                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                            // Only status 200 counts as success. The public URL is then built from
                            // the object key, sent to the server through setdrvinglicenseurl and
                            // saved in the first user row.
                            if (200 == result.getStatusCode()) {
                                Log.e("============", "http://uploads.example/" + request.getObjectKey());
                                driver_pic_url = "http://uploads.example/" + request.getObjectKey();
                                identyActivityPresenter.setdrvinglicenseurl(accountID, driver_pic_url);
                                if (null != userInfoDao) {
                                    List<UserInfo> userInfos = userInfoDao.listAll();
                                    if (null != userInfos && userInfos.size() > 0) {
                                        UserInfo userInfo = userInfos.get(0);
                                        if (null != userInfo) {
                                            userInfo.setDriver_pic_url(driver_pic_url);
                                            userInfoDao.updateUserInfo(userInfo);
                                        }
                                    }
                                }
                                // runOnUiThread moves the view changes and the decode onto the
                                // main thread. The inner call runs at once because it is already
                                // on that thread.
                                if (!TextUtils.isEmpty(driver_pic_url)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!TextUtils.isEmpty(getAccountId()) && !TextUtils.isEmpty(imagePathFromUri)){

                                                picImage.setVisibility(View.VISIBLE);
                                                picText.setVisibility(View.GONE);

                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                                        options.inSampleSize = 2;//图片宽高都为原来的二分之一，即图片为原来的四分之一
                                                        options.inPreferredConfig = Bitmap.Config.RGB_565;//像素的存储，默认模式 ARGB_8888
                                                        options.inPurgeable = true;//同时设置才会有效
                                                        options.inInputShareable = true;
                                                        //设置bitmap选项
                                                        bitmap = BitmapFactory.decodeFile(imagePathFromUri, options);
                                                        //显示行驶证图片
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
                            // A failed upload shows a toast and hides the progress dialog that was
                            // handed to OSSUtils.
                            Toast.makeText(CarIdentyActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                            hideDialog();
                        }
                    }, 0);
                }
            });
        }
    };
    
    /**
     * The last decoded licence bitmap, recycled in onDestroy.
     */
    private Bitmap bitmap = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //行驶证图片
        if (requestCode == 400 && data != null) {
            //获取图片的Uri
            Uri select_uri = data.getData();
            // Only a result for request 400 with a non-null data intent reaches this point. The
            // Uri is posted to the handler rather than handled here, so the path lookup runs on a
            // later turn of the main loop.
            Message obtain = Message.obtain();
            obtain.obj = select_uri;
            handler.sendMessage(obtain);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //回收掉bitmap,告诉JVM，某片内存空间可回收
        if (null != bitmap && !bitmap.isRecycled()){
            // The isRecycled guard prevents a second recycle. A null bitmap means no photo was
            // decoded locally.
            bitmap.recycle();
        }
    }
}
