/*
 * Requests one gift by its numeric ID. The ID is wrapped in a parameter map for
 * responseInfoAPI.getGiftsById, and the Retrofit call is enqueued with a new Callbackimp before
 * showDialog is called.
 */
package com.callanex.palmsurvey.present.activity;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * @desc 商品详情presenter
 */
public class DuiHuanProductDetailActivityPresenter extends BasePresenter {

    public DuiHuanProductDetailActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }


    public void getGiftsById(int ID){
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The int is autoboxed to an Integer because the map holds Object values, and no range
        // check is made.
        treeMap.put("ID", ID);
        Call<ResponseInfo> call = responseInfoAPI.getGiftsById(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
