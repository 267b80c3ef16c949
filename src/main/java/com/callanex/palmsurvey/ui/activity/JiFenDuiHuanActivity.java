/*
 * Shows one gift taken from the launching intent and collects the recipient details needed to
 * exchange points for it. onCreate reads the product and account id, asks the presenter for the
 * saved exchange address, fills in the gift name and price, picks the form layout, and then init()
 * prefills fields from the DuiHuan_SPInfo singleton. Pressing buynow validates the visible form,
 * stores the values in that singleton and asks the presenter to save the address. Replies come
 * back through success, keyed by URL, in a fixed order: a saved address triggers the exchange, and
 * the exchange reply closes the screen and broadcasts a points refresh.
 */
package com.callanex.palmsurvey.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.dao.UserInfoDao;
import com.callanex.palmsurvey.model.net.AddressResopnse;
import com.callanex.palmsurvey.model.net.DuiHuanProductDetailResposne;
import com.callanex.palmsurvey.model.net.DuiHuan_SPInfo;
import com.callanex.palmsurvey.model.net.JifenEvent;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.utils.BaseUtils;
import com.callanex.palmsurvey.utils.CustomToast;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分兑换
 * <p>
 * Exchange screen for a single gift. Gift type 1 asks for name, address and phone; every other
 * type asks for name, Alipay account and ID number.
 */

public class JiFenDuiHuanActivity extends BaseActivity {
    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.jifen_number)
    TextView jifenNumber;
    @InjectView(R.id.minus)
    ImageView minus;
    @InjectView(R.id.number)
    TextView number;
    @InjectView(R.id.plus)
    ImageView plus;
    @InjectView(R.id.totalprice)
    TextView totalprice;
    @InjectView(R.id.input_name)
    EditText input_name;//姓名
    @InjectView(R.id.input_address)
    EditText input_address;//地址
    @InjectView(R.id.zhifubao_account)
    EditText zhifubaoAccount;//支付宝账号
    @InjectView(R.id.identy_no)
    EditText identyNo;//身份证号
    @InjectView(R.id.mobile_phone)
    EditText mobile_phone;//手机号
    @InjectView(R.id.zhifubao_ll)
    LinearLayout zhifubao_ll;
    @InjectView(R.id.address_ll)
    LinearLayout address_ll;
    @InjectView(R.id.identy_ll)
    LinearLayout identyLl;
    @InjectView(R.id.mobile_ll)
    LinearLayout mobileLl;
    @InjectView(R.id.buynow)
    TextView buynow;
    DuiHuan_SPInfo info;
    /**
     * Stays -1 until onCreate reads the gift. Any value other than 1, including -1, selects the
     * Alipay/ID form in both onCreate and onClick.
     */
    private int giftsType=-1;//礼品类型
    private DuiHuanProductDetailResposne product_message;
    private UserInfoDao userInfoDao = null;
    /**
     * Empty until read from the 'account_Id' extra. The type-1 save and the exchange step test it
     * with TextUtils.isEmpty.
     */
    private String account_id="";
    /**
     * -1 means no gift has been read; success requests the exchange only once this holds a real
     * id.
     */
    private int gift_Id=-1;//礼品Id

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen_duihuan);
        ButterKnife.inject(this);
        initToolBar(toolbar, "积分兑换", true, "", null);
        userInfoDao = new UserInfoDao(this);
        if (getIntent() != null) {
            // The caller must put a DuiHuanProductDetailResposne with at least one data entry
            // under 'product_message'. It is dereferenced at once with no null or size check, and
            // only entry 0 is ever used.
            product_message = (DuiHuanProductDetailResposne) getIntent().getSerializableExtra("product_message");
            account_id = getIntent().getStringExtra("account_Id");
            gift_Id = product_message.getData().get(0).getId();
            // The address request goes out before the form is filled. A reply carrying data later
            // replaces whatever init() restores below.
            jiFenDuiHuanActivityPresenter.getExchangeAddress(account_id);
            name.setText(!TextUtils.isEmpty(product_message.getData().get(0).getGiftName()) ?
                    product_message.getData().get(0).getGiftName() : "");
            jifenNumber.setText(product_message.getData().get(0).getGiftPrize() + "");
            // Quantity is fixed at one, so the total equals the unit price: a gift priced 300
            // shows 300 in both jifenNumber and totalprice.
            totalprice.setText((product_message.getData().get(0).getGiftPrize() * 1) + "");
            giftsType = product_message.getData().get(0).getGiftsType();
            // Address and mobile rows are shown together, or Alipay and ID rows together, never
            // both pairs at once.
            if(giftsType==1){
                address_ll.setVisibility(View.VISIBLE);
                zhifubao_ll.setVisibility(View.GONE);
                identyLl.setVisibility(View.GONE);
                mobileLl.setVisibility(View.VISIBLE);
            }else {
                address_ll.setVisibility(View.GONE);
                zhifubao_ll.setVisibility(View.VISIBLE);
                identyLl.setVisibility(View.VISIBLE);
                mobileLl.setVisibility(View.GONE);
            }
            // Runs after the layouts are chosen and also fills the hidden fields. onClick reads
            // every field but validates only those of the visible form.
            init();
        }
    }

    /**
     * 取存储的数据
     */
    public void init() {
        // Restores details saved by an earlier onClick. Each stored value is applied only when
        // non-empty, so an unset one leaves the field as the layout defined it.
        if (!TextUtils.isEmpty(DuiHuan_SPInfo.getInstance().getName())) {
            input_name.setText(DuiHuan_SPInfo.getInstance().getName());
        }
        if (!TextUtils.isEmpty(DuiHuan_SPInfo.getInstance().getCity())) {
            input_address.setText(DuiHuan_SPInfo.getInstance().getCity());
        }
        if (!TextUtils.isEmpty(DuiHuan_SPInfo.getInstance().getPhone())) {
            mobile_phone.setText(DuiHuan_SPInfo.getInstance().getPhone());
        }
        if (!TextUtils.isEmpty(DuiHuan_SPInfo.getInstance().getZhifubao())) {
            zhifubaoAccount.setText(DuiHuan_SPInfo.getInstance().getZhifubao());
        }
        if (!TextUtils.isEmpty(DuiHuan_SPInfo.getInstance().getShengfenzhen())) {
            identyNo.setText(DuiHuan_SPInfo.getInstance().getShengfenzhen());
        }
    }

    /**
     * Dispatches on the request URL; any URL not listed falls through and is ignored.
     */
    @Override
    public void success(Object o, String url) {
        switch (url) {
            case "https://www.palmsurvey.example/api/v1/gifts/getexchangeaddress":
                // The reply arrives as an untyped Object, so it is written back to JSON and parsed
                // again into AddressResopnse.
                AddressResopnse addresResponse = new Gson().fromJson(new Gson().toJson(o), AddressResopnse.class);
                // Without data nothing changes. With data, all five fields are set from the reply,
                // replacing the values init() restored.
                if(addresResponse.getData()!=null){
                    String phone= addresResponse.getData().getPhone();
                    String address=addresResponse.getData().getAddress();
                    String alipay=addresResponse.getData().getAlipay();
                    String idCard=addresResponse.getData().getIDCard();
                    String realName=addresResponse.getData().getRealName();
                    input_name.setText(realName);
                    input_address.setText(address);
                    zhifubaoAccount.setText(alipay);
                    identyNo.setText(idCard);
                    mobile_phone.setText(phone);
                    }
                break;
            case "https://www.palmsurvey.example/api/v1/gifts/saveexchangeaddress":
                // Second step of the exchange: the prize is requested only after the address has
                // been saved, and only when both a gift id and an account id are known.
                if(gift_Id!=-1&& !TextUtils.isEmpty(account_id)){
                    jiFenDuiHuanActivityPresenter.exchangePrizes(account_id,gift_Id);
                }
                break;
            case "https://www.palmsurvey.example/api/v1/gifts/exchangeprizes":
                // finish() only schedules the close, so the event below is still posted;
                // subscribers receive a JifenEvent with refresh set to true.
                CustomToast.makeText(JiFenDuiHuanActivity.this,"兑换成功");
                finish();
                JifenEvent jifenEvent = new JifenEvent();
                jifenEvent.setRefreshJiFen(true);
                EventBus.getDefault().post(jifenEvent);
                break;
        }
    }

    /**
     * Failures are dropped: no message is shown and the form stays open.
     */
    @Override
    public void failed(String msg) {

    }

    /**
     * 立即兑换
     */
    @OnClick(R.id.buynow)
    public void onClick() {
        // All five fields are read whatever the gift type; only the ones in the visible form are
        // checked.
        String input_name_text=input_name.getText().toString();
        String zhifubaoAccount_text=zhifubaoAccount.getText().toString();
        String input_address_text=input_address.getText().toString();
        String identyNo_text=identyNo.getText().toString();
        String mobile_phone_text=mobile_phone.getText().toString();
       // Checks run in order and stop at the first failure, which shows a toast. For type 1 the
       // order is name, then address, then phone. With a name and a phone filled but the address
       // empty, only the address prompt appears and nothing is sent.
       if(giftsType==1){
           if (TextUtils.isEmpty(input_name_text)) {
               Toast.makeText(JiFenDuiHuanActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
           } else if (TextUtils.isEmpty(input_address_text)) {
               Toast.makeText(JiFenDuiHuanActivity.this, "请输入地址", Toast.LENGTH_SHORT).show();
           }else if (TextUtils.isEmpty(mobile_phone_text)) {
               Toast.makeText(JiFenDuiHuanActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
           } else {
               // Values go into the singleton before the request, so init() restores them next
               // time even if the save fails.
               DuiHuan_SPInfo instance = DuiHuan_SPInfo.getInstance();
               instance.setName(input_name_text);
               instance.setCity(input_address_text);
               instance.setPhone(mobile_phone_text);
               if(!TextUtils.isEmpty(account_id)){
                   // Alipay and ID are passed from the singleton, not from the hidden fields, so
                   // they carry whatever an earlier Alipay-type exchange stored.
                   jiFenDuiHuanActivityPresenter.saveExchangAaddress(input_address_text,instance.getZhifubao(),account_id,instance.getShengfenzhen(),mobile_phone_text,input_name_text);
               }
           }
       }else {
           // The other gift types check that the name, the Alipay account and the ID are present,
           // then check the ID's format with BaseUtils.isIDNumber; the format check runs only on a
           // non-empty ID.
           if (TextUtils.isEmpty(input_name_text)) {
               Toast.makeText(JiFenDuiHuanActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
           } else if (TextUtils.isEmpty(zhifubaoAccount_text)) {
               Toast.makeText(JiFenDuiHuanActivity.this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
           }else if (TextUtils.isEmpty(identyNo_text)) {
               Toast.makeText(JiFenDuiHuanActivity.this, "请输入身份证号码", Toast.LENGTH_SHORT).show();
           }else if (!BaseUtils.isIDNumber(identyNo_text)) {
               Toast.makeText(JiFenDuiHuanActivity.this, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
           } else {
               DuiHuan_SPInfo instance = DuiHuan_SPInfo.getInstance();
               instance.setName(input_name_text);
               instance.setZhifubao(zhifubaoAccount_text);
               instance.setShengfenzhen(identyNo_text);
               // City and phone come from the singleton here. This branch sends the save without
               // testing account_id, while success still needs a non-empty account_id before it
               // requests the exchange.
               jiFenDuiHuanActivityPresenter.saveExchangAaddress(instance.getCity(),zhifubaoAccount_text,account_id,identyNo_text,instance.getPhone(),input_name_text);
           }
       }
    }
}
