/*
 * Shows one redeemable gift fetched by id and lets a logged-in user go on to redeem it. onCreate
 * binds the views, reads product_id from the intent and asks the presenter for that gift. success
 * parses the reply into duiHuanProductDetailResposne and fills the image, name, price, description
 * and redeemed count from the first data entry. That field is the shared state: on buynow, onClick
 * checks the stored user record and passes the field to JiFenDuiHuanActivity only when it is
 * non-null; otherwise it shows a toast.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.DuiHuanProductDetailResposne;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 模块名称：礼品详情页
 *
 */
public class DuiHuanpRroductDetailActivity extends BaseActivity {
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.back)
    ImageView back;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.jifen)
    TextView jifen;
    @InjectView(R.id.describe)
    TextView describe;
    @InjectView(R.id.pullscroll)
    ScrollView pullscroll;
    @InjectView(R.id.buynow)
    TextView buynow;
    @InjectView(R.id.duihuan_number)
    TextView duihuan_number;
    /**
     * Holds the last parsed reply. It stays null until a reply with at least one data entry
     * arrives, and buynow treats null as a failed fetch.
     */
    private DuiHuanProductDetailResposne duiHuanProductDetailResposne=null;
    /**
     * Set to -1 when the intent carries no product_id extra, and that -1 is still sent in the
     * request.
     */
    private int product_id;
    private UserInfoDao userInfoDao = null;

    @InjectView(R.id.producedetail_container)
    LinearLayout producedetailContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan_product_detail);
        ButterKnife.inject(this);
        // Created before the request is made, so buynow can read the stored user records whenever
        // it is tapped.
        userInfoDao = new UserInfoDao(this);
        if(getIntent()!=null){
            product_id = getIntent().getIntExtra("product_id",-1);
            // The request is issued only when an intent is present; otherwise the screen stays
            // unfilled.
            duiHuanProductDetailActivityPresenter.getGiftsById(product_id);
        }
    }

    @Override
    public void success(Object o, String url) {
        // Responses are told apart by their URL string, and any other URL is ignored.
        switch (url){
            case "https://www.palmsurvey.example/api/v1/gifts/getgiftsbyid":
                // The untyped response is serialised back to JSON with Gson and parsed into the
                // typed reply class, so the class's field names must match the JSON keys.
                duiHuanProductDetailResposne = new Gson().fromJson(new Gson().toJson(o),
                        DuiHuanProductDetailResposne.class);
                // A reply whose data list is null or empty is dropped here, so the get(0) below
                // never runs on an empty list.
                if(duiHuanProductDetailResposne!=null && (duiHuanProductDetailResposne.getData()==null
                        || duiHuanProductDetailResposne.getData().isEmpty())){
                    // no gift came back: 立即兑换 then says the detail failed
                    duiHuanProductDetailResposne = null;
                }
                if(duiHuanProductDetailResposne!=null){
                    DuiHuanProductDetailResposne.DataBean DataBean = duiHuanProductDetailResposne
                            .getData().get(0);
                    // Only the first data entry is shown; any further entries are ignored.
                    if(DataBean!=null){
                        String giftPicUrl = DataBean.getGiftPicUrl();
                        if (!TextUtils.isEmpty(giftPicUrl)) {
                            // The file name is appended to a fixed image base path, and pre_load
                            // is shown both while loading and on error. If the name is empty, the
                            // view keeps whatever drawable it already had.
                            Picasso.with(this)
                                    .load("http://img.survey-demo.example/Admin/Gifts/GiftsImg/" +
                                            giftPicUrl).placeholder(R.drawable.pre_load).error(R.drawable.pre_load)
                                    .into(image);
                        }
                        // A null or empty name is set as empty text, and the description below is
                        // handled the same way.
                        name.setText(TextUtils.isEmpty(DataBean.getGiftName()) ?
                                        "" : DataBean.getGiftName());
                        // The price is joined with the points suffix; for example, a GiftPrize of
                        // 500 is shown as 500积分.
                        jifen.setText(DataBean.getGiftPrize() + "积分");
                        describe.setText(TextUtils.isEmpty(DataBean.getGiftDiscribe()) ?
                                "" : DataBean.getGiftDiscribe());

                        duihuan_number.setText("已兑换："+DataBean.getConvertCount());
                    }
                }
                break;
        }
    }

    @Override
    public void failed(String msg) {

    }

    @OnClick({R.id.back, R.id.buynow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.buynow:
                // If there is no stored user, or the first stored user's login flag is not 1, the
                // user is sent to LoginActivity with isFinishLogin set to 1 and the method
                // returns.
                if(userInfoDao!=null) {
                    List<UserInfo> all = userInfoDao.listAll();
                    if(all==null||all.size()<=0){
                        Intent intent = new Intent(DuiHuanpRroductDetailActivity.this, LoginActivity.class);
                        intent.putExtra("isFinishLogin",1);
                        startActivity(intent);
                        return;
                    }
                    // Only the first stored record is checked, even if there are more.
                    UserInfo userInfo = all.get(0);
                    if (userInfo.getLogin() != 1) {
                        Intent intent = new Intent(DuiHuanpRroductDetailActivity.this, LoginActivity.class);
                        intent.putExtra("isFinishLogin",1);
                        startActivity(intent);
                        return;
                    }else{
                        // If the reply never arrived or had no data, the field is still null, so
                        // the toast is shown instead of the redeem screen.
                        if(duiHuanProductDetailResposne!=null){
                            Intent intent = new Intent(DuiHuanpRroductDetailActivity.this, JiFenDuiHuanActivity.class);
                            // The whole reply goes in as an extra, so its class has to be one that
                            // putExtra accepts, such as a Serializable or Parcelable type.
                            intent.putExtra("product_message",duiHuanProductDetailResposne);
                            intent.putExtra("account_Id",userInfo.getAccountID());
                            startActivity(intent);
                        }else{
                            Toast.makeText(DuiHuanpRroductDetailActivity.this,"详情获取失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
