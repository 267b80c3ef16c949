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
     * mobile is sent under the key ID, pagerow as CurrentPageIndex and pagenum as PageSize. The
     * TreeMap orders them CurrentPageIndex, ID, PageSize.
     */
    public void getOrderbyId(String mobile, int pagerow, int pagenum) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("CurrentPageIndex", pagerow);
        treeMap.put("ID", mobile);
        treeMap.put("PageSize", pagenum);
        Call<ResponseInfo> call = responseInfoAPI.getOrderbyId(treeMap);
        call.enqueue(new Callbackimp());
        showDialog();
    }
}
