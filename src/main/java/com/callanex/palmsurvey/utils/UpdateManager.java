/*
 * Asks the user whether to update and, on 下载, downloads the package to the app's files folder
 * while a progress dialog shows, then hands it to the installer. The dialog, button handling and
 * the result run on the main thread. The download runs on its own thread and posts progress and
 * its result back through mainHandler. The two threads share only the cancelled flag and the
 * progressDialog field. progressDialog is assigned before the thread starts, because every
 * runnable the thread posts uses it.
 */
package com.callanex.palmsurvey.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks whether to update, then downloads the new package from apkUrl into the app's files folder
 * with a progress dialog, and offers it to the installer.
 */
public class UpdateManager {

    private final Context context;
    private final String updateMsg;
    private final String apkUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;
    /**
     * Volatile because the cancel button sets it on the main thread while the download thread
     * reads it. The loop checks it once per chunk, so a cancel takes effect only after the current
     * read returns or times out.
     */
    private volatile boolean cancelled;

    /**
     * updateMsg is the dialog text; null shows a default text.
     */
    public UpdateManager(Context context, String updateMsg, String apkUrl) {
        this.context = context;
        this.updateMsg = updateMsg;
        this.apkUrl = apkUrl;
    }

    /**
     * Entry point. It builds dialogs, so it runs on the main thread, with a context that can show
     * a dialog.
     */
    public void checkUpdateInfo() {
        new AlertDialog.Builder(context)
                .setTitle("软件版本更新")
                .setMessage(TextUtils.isEmpty(updateMsg) ? "有新版本，是否下载更新？" : updateMsg)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDownloadDialog();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void showDownloadDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("正在下载");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        // Not cancelable, so the back key cannot close the dialog while the download goes on; the
        // 取消 button is the only way to stop it.
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelled = true;
            }
        });
        progressDialog.show();
        // Cleared before the thread starts, so a new download from the same instance does not stop
        // at once after an earlier cancel.
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = download();
                // Returns to the main thread for the dialog, the toast and startActivity. A null
                // result after a cancel shows no failure toast.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        if (file != null) {
                            install(file);
                        } else if (!cancelled) {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The downloaded file, or null when the download failed or was cancelled (the partial file is
     * deleted).
     */
    private File download() {
        if (TextUtils.isEmpty(apkUrl)) {
            return null;
        }
        HttpURLConnection connection = null;
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files directory is used then.
        File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        String name = Uri.parse(apkUrl).getLastPathSegment();
        // The name is the URL's last path segment, for example "v2.apk" from ".../app/v2.apk". A
        // URL with no path gives null, so the file is "update.apk". An existing file of that name
        // is overwritten.
        File file = new File(dir, TextUtils.isEmpty(name) ? "update.apk" : name);
        try {
            connection = (HttpURLConnection) new URL(apkUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // On a non-200 answer nothing is deleted, because the file is first opened only below.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // -1 when the server sends no length; then no progress is posted and the bar stays at
            // 0.
            final int length = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while (!cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (length > 0) {
                        // done is a long, so done * 100 cannot overflow for files over about 21
                        // MB. For example, 4096 bytes done of 8192 gives 50.
                        final int percent = (int) (done * 100 / length);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.setProgress(percent);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // The loop ends either at end of stream or on a cancel; a cancel leaves a partial
            // file, which is removed here.
            if (cancelled) {
                file.delete();
                return null;
            }
            return file;
        } catch (IOException e) {
            // Timeouts and a malformed URL are IOExceptions too, so they also remove the partial
            // file.
            file.delete();
            return null;
        } finally {
            // Runs on every path, including the early returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no installer for a file uri (Android 7 and later): the file stays saved
            Toast.makeText(context, "下载完成：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
