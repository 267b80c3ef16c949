/*
 * Shows hospitals for a province and city passed in the starting intent and returns the chosen one
 * to the caller. onCreate reads the two ids and asks the presenter inherited from BaseActivity for
 * the hospital list. It then attaches a ChooseAdapter to the list. The answer arrives in success,
 * which converts it and refills that adapter. Tapping a row sends the row's id and name back as
 * the result and closes the screen.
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
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.ui.adapter.ChooseAdapter;

import java.util.List;

public class ChooseListActivity extends BaseActivity{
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

    private ChooseAdapter myBankAdapter;
    private List<HospitorResponse> bankList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choosebanklist);
        ButterKnife.inject(this);
        initToolBar(toolbar, "选择医院", true,"",null);

        if (getIntent()!=null){
            // -1 marks a missing extra. A request goes out only when both ids are present:
            // ProvinceID 3 with no CityID sends nothing, and the list stays empty.
            int provinceID=getIntent().getIntExtra("ProvinceID",-1);
            int cityID = getIntent().getIntExtra("CityID", -1);
            if (provinceID!=-1&&cityID!=-1){
                //请求网络

                persionWenQuanActivityPresenter.gethospitallist(provinceID,cityID);
            }
        }





        myBankAdapter = new ChooseAdapter(this);
        listview.setAdapter(myBankAdapter);
        // The ListView shows nodata whenever the adapter has no rows, whether a request is still
        // pending or none was sent.
        listview.setEmptyView(nodata);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes the adapter's current data set, so the id and name come from
                // the tapped row.
                intent.putExtra("choose_id", myBankAdapter.getDataSet().get(position).getID());
                intent.putExtra("choose_name", myBankAdapter.getDataSet().get(position).getHospitalName());
                // The caller receives result code -100 together with the choose_id and choose_name
                // extras.
                setResult(-100, intent);
                finish();
                overridePendingTransition(R.anim.newbank_in, R.anim.choosebank_out);
            }
        });

    }





    @Override
    public void success(Object data,String type) {
        // data arrives as a plain Object, so it is written to JSON and parsed again as a
        // HospitorResponse. The type argument is not checked.
        HospitorResponse bankListResponse = new Gson().fromJson(new Gson().toJson(data), HospitorResponse.class);
        List<HospitorResponse.DataBean> data1 = bankListResponse.getData();
        myBankAdapter.refreshAdapter(data1);









    }

    @Override
    public void failed(String msg) {

    }
}
