/*
 * Fetches the common-question list: it takes a parameterless call from the inherited
 * responseInfoAPI, enqueues it through Retrofit with a fresh Callbackimp, and then calls
 * showDialog.
 */
package com.callanex.palmsurvey.present.activity;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import retrofit2.Call;

/**
 * @desc 常见问题presenter
 */
public class CommonQuestionActivityPresenter extends BasePresenter {

    public CommonQuestionActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getQuestionList() {
        Call<ResponseInfo> call = responseInfoAPI.getQuestionList();
        // enqueue returns at once without waiting for the reply, so showDialog runs before any
        // response reaches the Callbackimp.
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
