/*
 * Handles a password reset. sendCode requests a verification code for a phone number, and
 * resetPassword submits the new password with that code. Both put their arguments into a TreeMap,
 * enqueue the call with Callbackimp, and then show the dialog.
 */
package com.callanex.palmsurvey.present.activity;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class ResetPassWordActivityPresenter extends BasePresenter {
    public ResetPassWordActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * No value is checked here. The single password fills both Password and ConfirmPassword, so
     * any confirmation check must happen before this method is called.
     */
    public void resetPassword(String mobile, String password, String ValidationCode) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("Phone", mobile);
        paramsMap.put("Password", password);
        paramsMap.put("ConfirmPassword", password);
        paramsMap.put("ValidationCode", ValidationCode);

        Call<ResponseInfo> call = responseInfoAPI.getChangePsw(
                paramsMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void sendCode(String mobile, int CategoryID) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("Phone", mobile);
        paramsMap.put("CategoryID", CategoryID);
        Call<ResponseInfo> call = responseInfoAPI.verificationCode(
                paramsMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

}
