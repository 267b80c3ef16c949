/*
 * Asks the server for version data with a parameterless request handled by Callbackimp. Unlike
 * most presenters here, it shows no dialog while the request runs.
 */
package com.callanex.palmsurvey.present.activity;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import retrofit2.Call;

public class VersionPresenter extends BasePresenter{

    public VersionPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getVersionData(){
        Call<ResponseInfo> call = responseInfoAPI.getVersion();
        call.enqueue(new Callbackimp());
    }
}
