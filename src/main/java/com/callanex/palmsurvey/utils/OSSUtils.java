/*
 * Uploads local image files to an Alibaba Cloud OSS bucket through a shared client, under keys
 * built from a given name. getInstance must run before uploadFile, with an Activity as context,
 * because every upload posts to that activity's UI thread. Each upload shows a loading indicator,
 * then hands progress, success or failure to an OSSCallBack. Success and failure reach the
 * callback on the UI thread, where the indicator is also hidden. The two uploadFile overloads
 * differ only in the indicator: DialogUtils' loading view, or the static dialog set through the
 * two-argument getInstance or constructor.
 */
package com.callanex.palmsurvey.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.callanex.palmsurvey.R;
import com.callanex.palmsurvey.ui.BaseActivity;

import java.io.File;

/**
 * OSSUtils  OSS对象存储  用来存储图片   由阿里云提供支持
 */

public class OSSUtils {
    /**
     * The screen of the latest getInstance call. Both uploadFile overloads cast it to Activity, and
     * the four-argument one also to BaseActivity, so another Context type throws
     * ClassCastException at upload time.
     */
    private Context context;
    //阿里云OSS  数据 存储中使用到的对象
    private OSS oss;
    //OSSUtils  工具利 单例模式
    private static OSSUtils instance = null;


    /**
     * Buket标识，如需上传文件，请自行创建一个
     */

    private static final String APP_BUCKET = "palmsurvey";
    /**
     * 上传阿里云服务器路径 中的值
     */
    private static final String APP_UPLOADOBJECT = "image";
    /**
     * 阿里云AccessKeyID  和AccessKeydent  用于  OSS拥有者
     */
    private static final String APP_ACCESSKEYID = "YOUR_ACCESS_KEY_ID";
    private static final String APP_ACCESSKEYSECRET = "YOUR_ACCESS_KEY_SECRET";
    /**
     * 阿里云服务器节点
     */
    private static final String APP_ENDPOINT = "https://oss-cn-beijing.aliyuncs.com/";

    /**
     * Static and shared across all instances; the two-argument constructor and getInstance assign
     * it, and each such call overwrites it.
     */
    private static Dialog dialog;


    /**
     * Lazy double-checked singleton. The OSS client is built for the first caller; each call makes
     * the caller's context the one that the uploads show on.
     */
    public static OSSUtils getInstance(Context context) {

        if (instance == null) {
            synchronized (OSSUtils.class) {
                if (instance == null) {
                    instance = new OSSUtils(context);
                }
            }
        }
        instance.context = context;
        return instance;
    }

    /**
     * Each call keeps the caller's context and dialog, whichever getInstance ran first.
     */
    public static OSSUtils getInstance(Context context, Dialog dialog) {
        if (instance == null) {
            synchronized (OSSUtils.class) {
                if (instance == null) {
                    instance = new OSSUtils(context, dialog);
                }
            }
        }
        instance.context = context;
        OSSUtils.dialog = dialog;
        return instance;
    }

    /**
     * The constructors are public, and each builds its own OSS client through initConfig, so an
     * object made directly is apart from the singleton and shares only the static dialog.
     */
    public OSSUtils(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
        initConfig();
    }

    public OSSUtils(Context context) {
        this.context = context;
        initConfig();
    }


    /***
     * 创建并初始化oss对象
     */
    private void initConfig() {
        //创建OSS客户端提供者
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(APP_ACCESSKEYID, APP_ACCESSKEYSECRET);
        //添加对应的配置信息
        ClientConfiguration conf = new ClientConfiguration();
        // Connect and socket timeouts are 15000 ms each. With 2 retries, a failing request can be
        // tried up to 3 times before onFailure.
        conf.setConnectionTimeout(1000 * 15); // 连接时间
        conf.setSocketTimeout(1000 * 15); // Socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // To an endpoint that it takes for an IP address the SDK sends this Host header: the
        // bucket's own host name.
        conf.setIpWithHeader(APP_BUCKET + "." + Uri.parse(context.getString(R.string.oss_endpoint)).getAuthority());
        // Enables the SDK's own logging globally, once for every client built here.
        OSSLog.enableLog();
        //创建oss  客户端
        oss = new OSSClient(context, context.getString(R.string.oss_endpoint), credentialProvider, conf);
    }

    /***
     * 上传文件
     */

    public void uploadFile(String imgName, String filePath, final OSSCallBack callBack) {
        // A null or empty name or path returns at once: no indicator is shown and the callback is
        // never called.
        if (TextUtils.isEmpty(imgName) || TextUtils.isEmpty(filePath)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //显示对话框
                DialogUtils.showLoading(context);
            }
        });
        //需要加后缀  格式
        final String objectKey = APP_UPLOADOBJECT + File.separator + imgName + ".png";
        // 文件的绝对路径
        final PutObjectRequest put = new PutObjectRequest(APP_BUCKET, objectKey,
                filePath);
        //构造上传请求
        ObjectMetadata metadata = new ObjectMetadata();
        // The object key is the upload folder, File.separator, the name and ".png". On Android,
        // imgName "a1" gives image/a1.png in the bucket. The content type is set to generic binary
        // whatever the file holds.
        metadata.setContentType("application/octet-stream");
        put.setMetadata(metadata);
        // 设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            // Progress is passed on without runOnUiThread, so it arrives on whatever thread the
            // SDK reports from, unlike the completion callbacks.
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //上传进度
                if (callBack != null) {
                    callBack.progress(request, currentSize, totalSize);
                }
            }
        });
        //异步上传时可以设置回调接口
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // Completion is posted to the activity's UI thread, so callBack and DialogUtils run on
            // the main thread. The callback runs before the loading indicator is hidden.
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                //调用成功
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(request, result);
                        }
                        //隐藏对话框
                        DialogUtils.hideLoading();
                    }
                });
            }

            // The client and service exceptions go no further: onFailure gets no detail about why
            // the upload failed.
            @Override
            public void onFailure(final PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 调用失败 请求异常
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFailure();
                        }
                        //隐藏对话框
                        DialogUtils.hideLoading();
                    }
                });
            }
        });
    }


    /**
     * Same key, metadata and callback flow as the three-argument overload, but the indicator is
     * the shared static dialog. It is only shown or hidden while the BaseActivity is not
     * finishing, and context must be a BaseActivity for these casts.
     */
    public void uploadFile(String imgName, String filePath, final OSSCallBack callBack, int i) {
        if (TextUtils.isEmpty(imgName) || TextUtils.isEmpty(filePath)) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //显示对话框
                if (!((BaseActivity) context).isFinishing()) {
                    // Skipped while the activity is finishing. The dialog must be non-null: the
                    // one given to the latest two-argument getInstance or constructor.
                    dialog.show();
                }
            }
        });
        //需要加后缀  格式
        final String objectKey = APP_UPLOADOBJECT + File.separator + imgName + ".png";
        // 文件的绝对路径
        final PutObjectRequest put = new PutObjectRequest(APP_BUCKET, objectKey,
                filePath);
        //构造上传请求
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");
        put.setMetadata(metadata);
        // 设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //上传进度
                if (callBack != null) {
                    callBack.progress(request, currentSize, totalSize);
                }
            }
        });
        //异步上传时可以设置回调接口
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request, final PutObjectResult result) {
                //调用成功
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(request, result);
                        }
                        //隐藏对话框
                        if (!((BaseActivity) context).isFinishing()) {
                            // hide() leaves the dialog attached, so a later upload can show the
                            // same dialog again.
                            dialog.hide();
                        }
                    }
                });
            }

            @Override
            public void onFailure(final PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 调用失败 请求异常
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFailure();
                        }
                        //隐藏对话框
                        if (!((BaseActivity) context).isFinishing()) {
                            dialog.hide();
                        }
                    }
                });
            }
        });
    }


    /**
     * onSuccess and onFailure arrive on the UI thread and progress on the SDK's thread. Any of
     * them may be skipped by passing a null callBack.
     */
    public interface OSSCallBack {
        public void onSuccess(PutObjectRequest request, PutObjectResult result);

        public void onFailure();

        public void progress(PutObjectRequest request, long currentSize, long totalSize);
    }
}
