/*
 * Base class for activity presenters: it runs network calls for a BaseActivity and routes each
 * outcome back to it. Its static ResponseInfoAPI is separate from the one in
 * BaseFragmentPresenter. The first BasePresenter built therefore creates a second client with the
 * same 12-second timeouts and interceptors, bound to that first activity. Callbackimp sorts
 * replies into parserData or failed by HTTP status and body Code, while LoginBeforeCall sends
 * every outcome to parserData under a fixed URL key. Both result paths hide the dialog that
 * showDialog opens before they call the activity.
 */
package com.callanex.palmsurvey.present;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.model.dao.DBHelper;
import com.callanex.palmsurvey.present.method.ResponseInfoAPI;
import com.callanex.palmsurvey.ui.BaseActivity;
import com.callanex.palmsurvey.ui.BaseFragment;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 业务逻辑层
 */
public abstract class BasePresenter {
    protected static ResponseInfoAPI responseInfoAPI;
    protected BaseActivity baseActivity;
    protected BaseFragment fragment;
    protected DBHelper helper;
    protected String token = "";

    public BasePresenter(BaseActivity baseActivity) {
        //存储父类activity实例
        this.baseActivity = baseActivity;

        fragment = null;

        //创建网络请求接口实例
        if (responseInfoAPI == null) {
            // The callback holds no presenter, so the shared client keeps no activity alive.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> showResponeJson(message));
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .connectTimeout(12, TimeUnit.SECONDS)
                    .writeTimeout(12, TimeUnit.SECONDS)
                    .readTimeout(12, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .addInterceptor(new RequsetIntercepter())
                    .addInterceptor(new ApiAddressInterceptor(baseActivity));

            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.survey-host.example/").client(httpClient.build()).addConverterFactory(GsonConverterFactory.create()).build();
            responseInfoAPI = retrofit.create(ResponseInfoAPI.class);
        }

    }


    private static void showResponeJson(String message) {
        // A message such as "{...}" or "[...]" is logged as formatted JSON; any other line is
        // ignored.
        if (!TextUtils.isEmpty(message) && message != null) {
            String tag = message.substring(0, 1);
            if ("{".equals(tag) || "[".equals(tag))
                Logger.json(message);

        }
    }

    /**
     * 错误的响应，交给BaseActivity子类去具体实现
     *
     * @param msg 消息体
     */
    protected void failed(String msg) {
        // The toast always uses the stored activity; unlike the fragment presenter, there is no
        // check that a host is still attached.
        baseActivity.failed(msg);
        baseActivity.hideDialog();
        Toast.makeText(baseActivity, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * 成功的Json数据，回交给子类去处理
     *
     * @param data 要回交的数据
     */
    protected void parserData(String url, Object data) {
        baseActivity.hideDialog();
        baseActivity.success(data, url);
    }

    public class Callbackimp implements Callback<ResponseInfo> {

        @Override
        public void onResponse(Call<ResponseInfo> call, retrofit2.Response<ResponseInfo> response) {
            ResponseInfo responseInfo = response.body();
            // A reply counts as success only when HTTP is 2xx and the body Code equals "000". For
            // example, a 200 with Code "101" and Message "x" calls failed("x").
            if (response != null && response.isSuccessful()) {
                if (responseInfo != null && "000".equals(responseInfo.Code)) {
                    parserData(call.request().url().toString(), responseInfo);
                }
                else {
                    if (responseInfo != null)
                        failed(TextUtils.isEmpty(responseInfo.Message) ? "网络繁忙,请稍后再试" : responseInfo.Message);
                    else
                        failed("网络繁忙,请稍后再试");
                }

            } else {
                // Retrofit gives non-2xx replies a null body, so this branch ends with the
                // fallback text.
                if (responseInfo != null)
                    failed(TextUtils.isEmpty(responseInfo.Message) ? "网络繁忙,请稍后再试" : responseInfo.Message);
                else
                    failed("网络繁忙,请稍后再试");
            }


        }

        @Override
        public void onFailure(Call<ResponseInfo> call, Throwable t) {

            // Only transport errors land here; the throwable's message is logged but not shown to
            // the user.
            failed("联网失败");
            Log.e("url==================", "11111111111111111111111111" + t.getMessage());

        }
    }

    public class LoginBeforeCall implements Callback<ResponseInfo> {

        @Override
        public void onResponse(Call<ResponseInfo> call, retrofit2.Response<ResponseInfo> response) {

            ResponseInfo responseInfo = response.body();
            // Neither the HTTP status nor Code is checked: any reply, even one with a null body,
            // goes to success. The key passed is this fixed URL, which the activity matches, and
            // not the real request URL.
            parserData("http://auth.pay-host.example/index/getCompanyState.do", responseInfo);
        }

        @Override
        public void onFailure(Call<ResponseInfo> call, Throwable t) {
            // A network failure is also reported through success, with null data, so the
            // activity's handler for this key must accept null.
            parserData("http://auth.pay-host.example/index/getCompanyState.do", null);
        }

    }

    /**
     * 请求拦截
     */
    static class RequsetIntercepter implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Headers are appended to each request rather than set, so a call that already
            // supplies them sends duplicates.
            Request request = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "application/json; charset=UTF-8")
                    .build();
            return chain.proceed(request);
        }
    }

    public void showDialog() {
        // Skipped while the activity is finishing, so no dialog appears on a closing screen.
        if (!baseActivity.isFinishing())
            baseActivity.showDialog();
    }
}
