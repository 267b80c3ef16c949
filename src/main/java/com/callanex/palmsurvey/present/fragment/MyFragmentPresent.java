/*
 * Sends a login request with the phone number as Phone and an optional Password; the result
 * arrives through Callbackimp, and no dialog is shown.
 */
package com.callanex.palmsurvey.present.fragment;

import android.text.TextUtils;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BaseFragmentPresenter;
import com.callanex.palmsurvey.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

public class MyFragmentPresent extends BaseFragmentPresenter {

    public MyFragmentPresent(BaseFragment fragment) {
        super(fragment);
    }

    public void login(String mobile, String password) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("Phone", mobile);
        // A null or empty password leaves the Password key out entirely, e.g. login(phone, "")
        // posts only Phone.
        if (!TextUtils.isEmpty(password)) {
            treeMap.put("Password", password);
        }
        Call<ResponseInfo> call = responseInfoAPI.login(treeMap);
        call.enqueue(new BaseFragmentPresenter.Callbackimp());
    }
}
