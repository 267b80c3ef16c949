/*
 * Displays the exchange details stored for the user's account: real name, address, Alipay account,
 * ID number and phone. onCreate takes the first locally stored UserInfo and, if it has an account
 * id, asks the presenter for the exchange address. success copies each non-empty value into a
 * string field and its TextView. Tapping the hint layout shows a fixed toast message.
 */
package com.callanex.palmsurvey.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfo;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.AddressResopnse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.CustomToast;

import java.util.List;

public class DuiHuanMessageActivity extends BaseActivity{
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.address)
    TextView addressTv;
    @InjectView(R.id.zhifubao_account)
    TextView zhifubaoAccount;
    @InjectView(R.id.identy_no)
    TextView identyNo;
    @InjectView(R.id.phone)
    TextView phoneLv;
    @InjectView(R.id.ly_tishi)
    LinearLayout ly_tishi;




    /**
     * These hold the last values received in success. Each stays null until a non-empty value for
     * it arrives.
     */
    String phone;
    String address;
    String alipay;
    String idCard;
    String realName;
    private UserInfoDao userInfoDao;








    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan_message);
        ButterKnife.inject(this);
        initToolBar(toolbar, "兑换信息", true,"",null);

        userInfoDao = new UserInfoDao(this);
        if (userInfoDao!=null){
            // Only the first stored user is used. With no users, or an empty account id, no
            // request is made and the views keep their layout text.
            List<UserInfo> userInfos = userInfoDao.listAll();
            if (userInfos!=null&&userInfos.size() >0){
                UserInfo userInfo = userInfos.get(0);
                if (userInfo!=null) {
                    String accountID = userInfo.getAccountID();
                    if (!TextUtils.isEmpty(accountID)){

                        duiHuanMessageActivityPresenter.getExchangeAddress(accountID);
                    }
                }

            }

        }



    }

    @Override
    public void success(Object data,String type) {
        switch (type){
            // Only the exchange-address endpoint is handled. Other type strings fall through
            // without effect.
            case "https://www.palmsurvey.example/api/v1/gifts/getexchangeaddress":
                String json = new Gson().toJson(data);
                AddressResopnse addresResponse = new Gson().fromJson(json, AddressResopnse.class);
                // A response whose data is null leaves every field and view unchanged.
                if (addresResponse.getData()!=null){

                    // Each value is applied only when non-empty, so an empty server value never
                    // clears text already shown. A reply with a phone but no address updates only
                    // phoneLv.
                    if (!TextUtils.isEmpty(addresResponse.getData().getPhone())){

                        phone=addresResponse.getData().getPhone();

                        phoneLv.setText(phone);
                    }
                    if (!TextUtils.isEmpty(addresResponse.getData().getAddress())){

                        address=addresResponse.getData().getAddress();

                        addressTv.setText(address);

                    }
                    if (!TextUtils.isEmpty(addresResponse.getData().getAlipay())){
                        alipay=addresResponse.getData().getAlipay();
                        zhifubaoAccount.setText(alipay);
                    }
                    if (!TextUtils.isEmpty(addresResponse.getData().getIDCard())){
                        idCard=addresResponse.getData().getIDCard();
                        identyNo.setText(idCard);
                    }
                    if (!TextUtils.isEmpty(addresResponse.getData().getRealName())){
                        realName=addresResponse.getData().getRealName();
                        name.setText(realName);
                    }




                }
                break;
        }
    }

    @Override
    public void failed(String msg) {

    }

    /**
     * Reached through the click listener that the view injector sets on ly_tishi. It only shows a
     * toast and changes no data.
     */
    @OnClick({R.id.ly_tishi})
    void getly_tishi() {

        CustomToast.makeText(this, "兑换时，修改兑换信息");





    }
}
