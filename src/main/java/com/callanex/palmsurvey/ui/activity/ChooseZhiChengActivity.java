/*
 * Lists entries fetched by the presenter's getstationlist call and returns the tapped one to the
 * caller. It reuses the choosebanklist layout and the hospital chooser's flow. onCreate sends the
 * request and attaches a ChooseZhiChengAdapter, and success converts the answer and refills that
 * adapter. A row tap sends back the row's id and name and closes the screen.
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
import com.callanex.palmsurvey.model.net.ZhiChengResopnse;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.ui.adapter.ChooseZhiChengAdapter;

import java.util.List;

public class ChooseZhiChengActivity extends BaseActivity{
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

    private ChooseZhiChengAdapter myBankAdapter;
    private List<HospitorResponse> bankList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosebanklist);
        ButterKnife.inject(this);
        initToolBar(toolbar, "选择职称", true,"",null);

        // Only the intent's presence is checked. Unlike the hospital list, this request takes no
        // ids from the intent.
        if (getIntent()!=null){

            //请求网络

            persionWenQuanActivityPresenter.getstationlist();
        }





        myBankAdapter = new ChooseZhiChengAdapter(this);
        listview.setAdapter(myBankAdapter);
        // nodata is shown by the ListView while the adapter has no rows.
        listview.setEmptyView(nodata);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("choose_id", myBankAdapter.getDataSet().get(position).getID());
                // The name comes from getName of the tapped row. The extras and the -100 result
                // code are the same as in the hospital chooser, so a caller reads both results the
                // same way.
                intent.putExtra("choose_name", myBankAdapter.getDataSet().get(position).getName());
                setResult(-100, intent);
                finish();
                overridePendingTransition(R.anim.newbank_in, R.anim.choosebank_out);
            }
        });

    }





    @Override
    public void success(Object data,String type) {
        // The Object is turned into JSON and parsed back as a ZhiChengResopnse. type is ignored.
        ZhiChengResopnse bankListResponse = new Gson().fromJson(new Gson().toJson(data), ZhiChengResopnse.class);
        List<ZhiChengResopnse.DataBean> data1 = bankListResponse.getData();
        myBankAdapter.refreshAdapter(data1);








    }

    @Override
    public void failed(String msg) {

    }
}
