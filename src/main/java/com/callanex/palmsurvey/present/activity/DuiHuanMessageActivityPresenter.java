/*
 * Loads the exchange address for one user ID. The ID goes into a one-entry parameter map,
 * responseInfoAPI turns the map into a Retrofit call, and the call is enqueued with a new
 * Callbackimp before showDialog is called.
 */
package com.callanex.palmsurvey.present.activity;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * @desc 兑换信息presenter
 */
public class DuiHuanMessageActivityPresenter extends BasePresenter {

    public DuiHuanMessageActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getExchangeAddress(String ID) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The ID is put exactly as given, with no check for null or empty text.
        treeMap.put("ID", ID);
        Call<ResponseInfo> call = responseInfoAPI.getExchangeAddress(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
