/*
 * Runs a one-shot apk update. The constructor builds the request, picks the target file,
 * optionally shows a percent dialog and enqueues an OkHttp call. The callback runs on an OkHttp
 * worker thread and streams the body to apkFile. It posts every UI step (progress, dismiss,
 * install, failure toast) to mainHandler. The worker and the main thread share progressDialog and
 * call. Cancelling the dialog cancels the call, which then fails with isCanceled true, so no toast
 * appears. Each instance handles exactly one download.
 */
package com.alvirio.winegps.utils.updata;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.alvirio.winegps.utils.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new version's apk from the update screen's url and hands it to the system
 * installer. Making one starts the download at once.
 */
public class VersionUpdataHelper {

    /**
     * Must match the authority of the app's declared FileProvider, or getUriForFile throws.
     */
    private static final String AUTHORITY = "com.alvirio.winegps.fileprovider";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final Context context;
    private final String downloadUrl;
    private final boolean showProgress;
    private final String content;
    private final String versionName;

    /**
     * Bound to the main looper, so code running on OkHttp's threads can reach views and toasts
     * through it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;
    private Call call;
    private File apkFile;

    /**
     * url is the apk's address; with showProgress a dialog titled after versionName shows the
     * download in percent, with content (the release notes) as its message, and backing out of
     * it cancels the download.
     */
    public VersionUpdataHelper(Context context, String url, boolean showProgress, String content, String versionName) {
        this.context = context;
        this.downloadUrl = url;
        this.showProgress = showProgress;
        this.content = content;
        this.versionName = versionName;
        // The download starts from here, so every field above must already be assigned before this
        // call.
        startDownload();
    }

    private void startDownload() {
        Request request;
        try {
            request = new Request.Builder().url(downloadUrl).get().build();
        } catch (RuntimeException e) {
            // A null or malformed url never reaches the network.
            ToastUtils.ToastShow(context, "下载地址有误，无法更新");
            return;
        }

        // getExternalFilesDir returns null when shared storage is unavailable. The internal cache
        // is then used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Example: versionName "1.2.0" gives winegps_1.2.0.apk. A second download of the same
        // version overwrites that file.
        apkFile = new File(dir, "winegps_" + (versionName == null ? "update" : versionName) + ".apk");

        // The dialog appears before call exists, which is why the cancel listener checks call for
        // null.
        if (showProgress) {
            showProgressDialog();
        }

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancel from the dialog lands here with isCanceled true, which suppresses the
                // failure toast.
                onDownloadFailed(call.isCanceled());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // An HTTP error status such as 404 is treated as a failure, not as a file to
                    // install.
                    if (!response.isSuccessful() || response.body() == null) {
                        onDownloadFailed(false);
                        return;
                    }
                    writeApk(response.body());
                    // Posted only after writeApk has returned, so the installer always receives a
                    // completely written file.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            installApk();
                        }
                    });
                } catch (IOException e) {
                    onDownloadFailed(call.isCanceled());
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early return above.
                    response.close();
                }
            }
        });
    }

    /**
     * Copies the body into apkFile, reporting the percentage when the length is known.
     */
    private void writeApk(ResponseBody body) throws IOException {
        // contentLength is -1 when the length is unknown. In that case no progress is posted and
        // the dialog stays at 0.
        long total = body.contentLength();
        InputStream inputStream = body.byteStream();
        OutputStream outputStream = new FileOutputStream(apkFile);
        try {
            byte[] buffer = new byte[8192];
            long written = 0;
            int lastPercent = -1;
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
                written += read;
                if (total > 0) {
                    // Example: 5,242,880 of 10,485,760 bytes gives 50. Posting only when the
                    // percent changes limits the posts to at most 101.
                    final int percent = (int) (written * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog != null) {
                                    progressDialog.setProgress(percent);
                                }
                            }
                        });
                    }
                }
            }
            outputStream.flush();
        } finally {
            outputStream.close();
            inputStream.close();
        }
    }

    private void onDownloadFailed(final boolean canceled) {
        // A partly written file is deleted, so a failed run never leaves an incomplete apk behind.
        if (apkFile != null && apkFile.exists()) {
            apkFile.delete();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                if (!canceled) {
                    ToastUtils.ToastShow(context, "下载失败，请稍后重试");
                }
            }
        });
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载" + (versionName == null ? "" : versionName) + "版本");
        if (content != null) {
            progressDialog.setMessage(content);
        }
        progressDialog.setMax(100);
        // Only a touch outside the dialog is blocked. The back key still cancels it, which stops
        // the download.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cleared first, so progress posts that arrive after the cancel find no dialog and
                // do nothing.
                progressDialog = null;
                if (call != null) {
                    call.cancel();
                }
            }
        });
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Always nulled, even when the dialog was not showing, so later progress posts are
        // dropped.
        progressDialog = null;
    }

    /**
     * Opens the system installer on the downloaded apk; from Android 7 through the app's
     * FileProvider, before that as a file Uri.
     */
    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start from any Context, not only from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, APK_MIME_TYPE);
        context.startActivity(intent);
    }
}
