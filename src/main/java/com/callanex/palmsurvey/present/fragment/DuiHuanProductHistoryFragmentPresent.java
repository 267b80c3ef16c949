package com.callanex.palmsurvey.present.fragment;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.present.BaseFragmentPresenter;
import com.callanex.palmsurvey.ui.BaseFragment;

import java.util.TreeMap;

import retrofit2.Call;

public class DuiHuanProductHistoryFragmentPresent extends BaseFragmentPresenter{
    public DuiHuanProductHistoryFragmentPresent( BaseFragment fragment) {
        super(fragment);
    }

    /**
     * accountID is sent under the key ID, currentPage as CurrentPageIndex and pageSize as
     * PageSize. The TreeMap orders them CurrentPageIndex, ID, PageSize.
     */
    public void getOrderbyId(String accountID, int currentPage, int pageSize) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("CurrentPageIndex", currentPage);
        treeMap.put("ID", accountID);
        treeMap.put("PageSize", pageSize);
        Call<ResponseInfo> call = responseInfoAPI.getOrderbyId(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
