/*
 * Requests one news item by its numeric ID through responseInfoAPI.getNewsByid, using a one-entry
 * parameter map and a Retrofit call enqueued with a Callbackimp, followed by showDialog.
 */
package com.callanex.palmsurvey.present.activity;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * @desc 公告详情
 */
public class GongGaoDetailActivityPresenter extends BasePresenter {

    public GongGaoDetailActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getNewsByid(int ID){
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The ID is boxed to an Integer and sent without any range or sentinel check.
        treeMap.put("ID", ID);
        Call<ResponseInfo> call = responseInfoAPI.getNewsByid(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
