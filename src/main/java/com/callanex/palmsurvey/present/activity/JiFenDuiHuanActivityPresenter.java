/*
 * Handles the requests behind point exchange: saving the delivery and payment details, redeeming a
 * gift, and reading back the saved address. Each method fills a TreeMap with named parameters,
 * gets a Retrofit call from the inherited responseInfoAPI, enqueues it with a fresh Callbackimp so
 * the reply arrives asynchronously, and then calls showDialog. Only the save method filters its
 * inputs; the other two send their arguments unchanged.
 */
package com.callanex.palmsurvey.present.activity;

import android.text.TextUtils;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * @desc 积分兑换presentcer
 */
public class JiFenDuiHuanActivityPresenter extends BasePresenter {

    public JiFenDuiHuanActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void saveExchangAaddress(String Address,String Alipay,String ID,String IDCard,String Phone,String RealName) {
        // Every field is optional: null or empty strings are dropped. For example, a call with
        // only Address and Phone filled in sends a two-entry map with Address before Phone in
        // TreeMap order.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        if (!TextUtils.isEmpty(Address)) {
            treeMap.put("Address", Address);
        }
        if (!TextUtils.isEmpty(Alipay)) {
            treeMap.put("Alipay", Alipay);
        }
        if (!TextUtils.isEmpty(ID)) {
            treeMap.put("ID", ID);
        }
        if (!TextUtils.isEmpty(IDCard)) {
            treeMap.put("IDCard", IDCard);
        }
        if (!TextUtils.isEmpty(Phone)) {
            treeMap.put("Phone", Phone);
        }
        if (!TextUtils.isEmpty(RealName)) {
            treeMap.put("RealName", RealName);
        }
        // The call is still sent if all six values were empty, in which case it carries an empty
        // map.
        Call<ResponseInfo> call = responseInfoAPI.saveExchangAaddress(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void exchangePrizes(String ID,int GiftID){
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Both values are sent unconditionally; GiftID is boxed to an Integer and is not checked
        // against -1.
        treeMap.put("ID", ID);
        treeMap.put("GiftID",GiftID);
        Call<ResponseInfo> call = responseInfoAPI.exchangePrizes(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void getExchangeAddress(String ID){
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // This builds the same single-key request through the same API method as
        // DuiHuanMessageActivityPresenter.getExchangeAddress.
        treeMap.put("ID", ID);
        Call<ResponseInfo> call = responseInfoAPI.getExchangeAddress(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
