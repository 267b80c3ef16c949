/*
 * Shows the section-office list from the presenter and returns the tapped entry to the caller.
 * onCreate requests the list, attaches the adapter with nodata as its empty view, and sets an item
 * listener that reads the tapped entry from the adapter's data set. success converts the reply,
 * keeps only entries with a parent and refreshes the adapter.
 */
package com.callanex.palmsurvey.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.model.net.HospitorResponse;
import com.callanex.palmsurvey.model.net.KeShiResponse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.ui.adapter.ChooseKeShiAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseKeshiActivity extends BaseActivity {

    @InjectView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.nodata)
    LinearLayout nodata;
    private ChooseKeShiAdapter myBankAdapter;
    private List<HospitorResponse> bankList;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosebanklist);
        ButterKnife.inject(this);
        initToolBar(toolbar, "选择科室", true, "", null);
        if (null != getIntent()) {
            // 获取科室列表
            persionWenQuanActivityPresenter.getsectionofficelist();
        }
        myBankAdapter = new ChooseKeShiAdapter(this);
        listview.setAdapter(myBankAdapter);
        // Until the reply arrives, or if no entry survives the filter, the list is empty and
        // nodata is shown in its place.
        listview.setEmptyView(nodata);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent();
                // The entry's ID, ParentID and Name are returned under choose_id, parent_id and
                // choose_name with result code -100, and the exit animation is applied after
                // finish.
                intent.putExtra("choose_id", myBankAdapter.getDataSet().get(position).getID());
                intent.putExtra("parent_id", myBankAdapter.getDataSet().get(position).getParentID());
                intent.putExtra("choose_name",myBankAdapter.getDataSet().get(position).getName());
                ChooseKeshiActivity.this.setResult(-100, intent);
                ChooseKeshiActivity.this.finish();
                ChooseKeshiActivity.this.overridePendingTransition(R.anim.newbank_in, R.anim.choosebank_out);
            }
        });
    }

    @Override
    public void success(Object o, String url) {
        //转换成实体类
        KeShiResponse bankListResponse = new Gson().fromJson(new Gson().toJson(o), KeShiResponse.class);
        // Every reply is converted into KeShiResponse by a JSON round-trip, whatever its URL.
        List<KeShiResponse.DataBean> data = bankListResponse.getData();
        List<KeShiResponse.DataBean> data_new = new ArrayList<>();
        if (null != data) {
            for (int i = 0; i < data.size(); i++) {
                int parentID = data.get(i).getParentID();
                // Entries with ParentID 0 are dropped, so parent ids [0, 5, 5] leave two entries.
                // A null data list gives an empty adapter.
                if (parentID != 0){
                    data_new.add(data.get(i));
                }
            }
        }
        //刷新界面
        myBankAdapter.refreshAdapter(data_new);
    }

    @Override
    public void failed(String msg) {

    }
}
