/*
 * Base class for presenters that run network calls on behalf of a BaseFragment and report results
 * back to it. The first instance constructed builds one Retrofit ResponseInfoAPI in a static
 * field, and every later BaseFragmentPresenter reuses it with its interceptors and 12-second
 * timeouts. Subclasses issue calls through that API and pass a Callbackimp, which sorts each reply
 * into parserData or failed. Those two methods hide the loading dialog that showDialog opens and
 * hand the result or the message to the fragment.
 */
package com.callanex.palmsurvey.present;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.callanex.palmsurvey.model.ResponseInfo;
import com.callanex.palmsurvey.model.dao.DBHelper;
import com.callanex.palmsurvey.present.method.ResponseInfoAPI;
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

public abstract class BaseFragmentPresenter {
    protected BaseFragment fragment;
    protected DBHelper helper;
    protected String token = "";
    protected static ResponseInfoAPI responseInfoAPI;

    public BaseFragmentPresenter(BaseFragment fragment) {
        this.fragment = fragment;
        // Only the first constructor call builds the client, so the ApiAddressInterceptor keeps
        // the activity of whichever fragment came first, and later fragments share that instance.
        if (responseInfoAPI == null) {
            // The callback holds no presenter, so the shared client keeps no fragment alive.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> showResponeJson(message));
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            // OkHttp runs application interceptors in the order they are added, so the logger sees
            // each request before the header and address interceptors change it.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .connectTimeout(12, TimeUnit.SECONDS)
                    .writeTimeout(12, TimeUnit.SECONDS)
                    .readTimeout(12, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .addInterceptor(new RequsetIntercepter())
                    .addInterceptor(new ApiAddressInterceptor(fragment.getActivity()));

            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.survey-host.example/").client(httpClient.build()).addConverterFactory(GsonConverterFactory.create()).build();
            responseInfoAPI = retrofit.create(ResponseInfoAPI.class);
        }

        helper = DBHelper.getInstance();

    }


    private static void showResponeJson(String message) {
        // Only messages that start with { or [ are pretty-printed as JSON; other log lines from
        // the logging interceptor are dropped.
        if (!TextUtils.isEmpty(message) && message != null) {
            String tag = message.substring(0, 1);
            if ("{".equals(tag) || "[".equals(tag))
                Logger.json(message);

        }
    }

    /**
     * 错误的响应，交给BaseFragment子类去具体实现
     *
     * @param msg 消息体
     */
    protected void failed(String msg) {
        // The subclass handler runs first, then the dialog is hidden and the toast shown, unless
        // the fragment has left its activity by then.
        fragment.failed(msg);
        fragment.hideDialog();
        if (fragment.getActivity() != null)
            Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * 成功的Json数据，回交给子类去处理
     *
     * @param data 要回交的数据
     */
    protected void parserData(String url, Object data) {
        fragment.hideDialog();
        fragment.success(data, url);
    }

    public class Callbackimp implements Callback<ResponseInfo> {

        @Override
        public void onResponse(Call<ResponseInfo> call, retrofit2.Response<ResponseInfo> response) {
            ResponseInfo responseInfo = response.body();
            // Success needs both a 2xx status and a body Code of "000"; anything else goes to
            // failed with the body's Message, or with the fallback text when the body or its
            // Message is empty.
            if (response != null && response.isSuccessful()) {
                if (responseInfo != null && "000".equals(responseInfo.Code)) {
                    // The full request URL, query included, is the key that the fragment's success
                    // receives to tell which call answered.
                    parserData(call.request().url().toString(), responseInfo);
                }
                else {
                    if (responseInfo != null)
                        failed(TextUtils.isEmpty(responseInfo.Message) ? "网络繁忙,请稍后再试" : responseInfo.Message);
                    else
                        failed("网络繁忙,请稍后再试");
                }

            } else {
                // Retrofit leaves body null for non-2xx replies, so in practice this branch
                // reaches failed with the fallback text.
                if (responseInfo != null)
                    failed(TextUtils.isEmpty(responseInfo.Message) ? "网络繁忙,请稍后再试" : responseInfo.Message);
                else
                    failed("网络繁忙,请稍后再试");
            }


        }

        @Override
        public void onFailure(Call<ResponseInfo> call, Throwable t) {

            // Reached for transport errors, such as no connection or a timeout past 12 seconds,
            // and not for HTTP error codes.
            failed("联网失败");
            Log.e("url==================", "11111111111111111111111111" + t.getMessage());

        }
    }


    /**
     * 请求拦截
     */
    static class RequsetIntercepter implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // addHeader appends rather than replaces, so a call that already set one of these
            // headers sends it twice.
            Request request = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "application/json; charset=UTF-8")
                    .build();
            return chain.proceed(request);
        }
    }

    /**
     * 弹出提示框
     */
    public void showDialog() {
        // The dialog is skipped once the host activity is finishing.
        if (fragment != null && !fragment.getActivity().isFinishing())
            fragment.showDialog();
    }

}
