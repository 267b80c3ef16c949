/*
 * Drives the home screen's server calls: news count, home data, province list, order total and
 * list, sign-in and closing tips. Each method fills a TreeMap of form fields where the endpoint
 * takes any, then queues the call on the inherited API client with a fresh Callbackimp. Some
 * methods then show the base presenter's dialog, while getNewscnt, getProvinceList and
 * getOrdertotal run without one. No method returns a value, so results reach the fragment only
 * through the callback.
 */
package com.callanex.palmsurvey.present.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BaseFragmentPresenter;
import com.callanex.palmsurvey.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

public class HomeFragmentPresent extends BaseFragmentPresenter {
    public HomeFragmentPresent(BaseFragment fragment) {
        super(fragment);
    }

    public void getNewscnt() {
        Call<ResponseInfo> call = responseInfoAPI.getNewscnt();
        call.enqueue(new BaseFragmentPresenter.Callbackimp());
    }

    public void getHome(String id) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // A null or empty id sends nothing and only shows a toast asking for a user id.
        if (TextUtils.isEmpty(id)) {
            Toast.makeText(fragment.getContext(), "请传入userid", Toast.LENGTH_SHORT).show();
        } else {
            treeMap.put("ID", id);
            Call<ResponseInfo> call = responseInfoAPI.getHome(treeMap);
            call.enqueue(new BaseFragmentPresenter.Callbackimp());
            showDialog();
        }
    }

    public void getProvinceList() {
        Call<ResponseInfo> call = responseInfoAPI.getProvinceList();
        call.enqueue(new BaseFragmentPresenter.Callbackimp());
    }

    public void getOrdertotal() {
        Call<ResponseInfo> call = responseInfoAPI.getOrdertotal();
        call.enqueue(new BaseFragmentPresenter.Callbackimp());
    }

    public void getOrderlist() {
        Call<ResponseInfo> call = responseInfoAPI.getOrderlist();
        call.enqueue(new BaseFragmentPresenter.Callbackimp());
        showDialog();
    }

    public void sign(String id, String ip, String useragent) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", id);
        treeMap.put("IP", ip);
        // A null or empty user agent is sent as an empty UserAgent field, so the key is always
        // present and Retrofit never sees a null value for it in the field map.
        if (TextUtils.isEmpty(useragent)) {
            treeMap.put("UserAgent", "");
        } else {
            treeMap.put("UserAgent", useragent);
        }
        Call<ResponseInfo> call = responseInfoAPI.sign(treeMap);
        call.enqueue(new BaseFragmentPresenter.Callbackimp());
        showDialog();
    }

    public void closetips(String id, int IsDisplay) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("ID", id);
        treeMap.put("IsDisplay", IsDisplay);
        Call<ResponseInfo> call = responseInfoAPI.closetips(treeMap);
        call.enqueue(new BaseFragmentPresenter.Callbackimp());
        showDialog();
    }
}
