/*
 * Submits a feedback message. The contact and content strings go into a parameter map under the
 * keys Contact and Contents, responseInfoAPI.save turns the map into a call, and the call is
 * enqueued with a Callbackimp before showDialog is called.
 */
package com.callanex.palmsurvey.present.activity;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * @desc 反馈activity presenter
 */
public class FanKuiActivityPresenter extends BasePresenter {

    public FanKuiActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }


    public void save(String Contact,String Contents) {
        // Both values are sent as given, and nothing here checks for null or empty text.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("Contact", Contact);
        treeMap.put("Contents", Contents);
        Call<ResponseInfo> call = responseInfoAPI.save(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
