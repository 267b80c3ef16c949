/*
 * Scrolls a ListView of DuiHuanRecord.DataBean items slowly. Each timer tick posts a message, and
 * the handler moves the list down one pixel.
 */
package com.callanex.palmsurvey.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.callanex.palmsurvey.model.net.DuiHuanRecord;
import com.callanex.palmsurvey.ui.adapter.CommonTextAdapter;

import java.util.List;
import java.util.TimerTask;

public class TimeTaskScroll extends TimerTask {

    private ListView listView;
    /**
     * The no-arg Handler binds to the constructing thread's looper, so scrolling runs there and
     * not on the timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            listView.smoothScrollBy(1, 0);//向下滚动1px
        }
    };

    /**
     * The constructor also installs the adapter, so it must run on the UI thread.
     */
    public TimeTaskScroll(Context context, ListView listView, List<DuiHuanRecord.DataBean> records) {
        this.listView=listView;
        this.listView.setAdapter(new CommonTextAdapter(context,records));
    }


    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage());
    }
}
