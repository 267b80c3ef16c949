/*
 * Requests one page of the gift list, sending the page number and size as form fields currentPage
 * and pageSize; no dialog is shown while the call runs, and the reply arrives through Callbackimp.
 */
package com.callanex.palmsurvey.present.fragment;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BaseFragmentPresenter;
import com.callanex.palmsurvey.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

public class DuiHuanProductFragmentPresent  extends BaseFragmentPresenter{
    public DuiHuanProductFragmentPresent( BaseFragment fragment) {
        super(fragment);
    }

    public void giftsList(int currentPage,int pageSize){
        TreeMap<String, Object> params = new TreeMap<>();
        // These keys are lowercase camel case, while the history and order endpoints expect
        // CurrentPageIndex and PageSize.
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        Call<ResponseInfo> call = responseInfoAPI.giftsList(params);
        call.enqueue(new Callbackimp());
    }
}
