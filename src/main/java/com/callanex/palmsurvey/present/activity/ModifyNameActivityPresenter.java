/*
 * Sends the account-editing requests for a profile screen: set the real name, email a validation
 * code, confirm an email with that code, and log in by phone. Each method puts its arguments into
 * a TreeMap, enqueues the responseInfoAPI call with Callbackimp, and then shows the dialog.
 */
package com.callanex.palmsurvey.present.activity;

import android.text.TextUtils;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BasePresenter;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.util.TreeMap;

import retrofit2.Call;

public class ModifyNameActivityPresenter extends BasePresenter {
    public ModifyNameActivityPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * Both values are put unchecked, so a null or empty RealName is still sent under its key. In
     * this class, only login skips an empty field.
     */
    public void setrealname(String RealName, String ID) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("RealName", RealName);
        paramsMap.put("ID", ID);

        Call<ResponseInfo> call = responseInfoAPI.setrealname(
                paramsMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    public void sendemail(String Email, int CategoryID) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("Email", Email);
        paramsMap.put("CategoryID", CategoryID);

        Call<ResponseInfo> call = responseInfoAPI.sendemail(
                paramsMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * Sends the validation code, the ID and the new Email together in one request; all three keys
     * are always present.
     */
    public void setemail(String ValidationCode, String ID, String Email) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("ValidationCode", ValidationCode);
        paramsMap.put("ID", ID);
        paramsMap.put("Email", Email);

        Call<ResponseInfo> call = responseInfoAPI.setemail(
                paramsMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }

    /**
     * Unlike the LoginActivityPresenter version, this login sends no AuroraID, OpenID or device
     * fields. An empty password is dropped, so only Phone is sent.
     */
    public void login(String mobile, String password) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("Phone", mobile);
        if (!TextUtils.isEmpty(password)) paramsMap.put("Password", password);
        Call<ResponseInfo> call = responseInfoAPI.login(
                paramsMap);
        call.enqueue(new Callbackimp());

        showDialog();
    }
}
