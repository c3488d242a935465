/*
 * Each download resolves the url and sends it asynchronously through one shared OkHttpClient. The
 * body is streamed into a temporary .part file while whole-percent progress is reported. When the
 * stream completes, any older APK is deleted and the .part file is renamed over it. Every failure
 * path ends in onDownloadFailed.
 */
package com.calletec.framework.net.download;

import com.calletec.framework.net.config.ProjectInit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the app update into saveDir as {@value #APK_NAME}, the name the update screens look
 * for. The url goes through ProjectInit.resolveUrl, so the host setting applies. The listener is
 * called on OkHttp's background thread; the file appears under its final name only when complete.
 */
public class DownloadUtil {
    public static final String APK_NAME = "lifsong.apk";

    private static DownloadUtil sInstance;
    private final OkHttpClient mClient = new OkHttpClient();

    public interface DownloadListener {
        void onDownloadSuccess(String path);

        /**
         * @param progress 0-100
         * @param total    size in bytes, -1 if unknown
         */
        void onDownloading(int progress, long total);

        void onDownloadFailed();
    }

    /**
     * Synchronized so that threads calling at the same time still get one instance and one client.
     */
    public static synchronized DownloadUtil get() {
        if (sInstance == null) {
            sInstance = new DownloadUtil();
        }
        return sInstance;
    }

    public void download(String url, final String saveDir, final DownloadListener listener) {
        Request request;
        try {
            // This throws both for a relative url with no host configured and for a url OkHttp
            // cannot parse. Either failure is reported at once, on the caller's thread rather than
            // OkHttp's.
            request = new Request.Builder().url(ProjectInit.resolveUrl(url)).build();
        } catch (RuntimeException e) {
            e.printStackTrace();
            listener.onDownloadFailed();
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(saveDir);
                File part = new File(dir, APK_NAME + ".part");
                File file = new File(dir, APK_NAME);
                // Closing the body in try-with-resources releases the connection, also on the
                // early return below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        listener.onDownloadFailed();
                        return;
                    }
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // -1 when the server sends no length.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            // Long arithmetic keeps sum * 100 from overflowing. For example, 8,192
                            // of 2,000,000 bytes gives 819,200 / 2,000,000 = 0, and 20,000 bytes
                            // gives 1. With an unknown total the progress stays 0 and is reported
                            // once.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // Reporting only on a change, starting from -1, limits the listener to
                            // one call per percent step.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onDownloading(progress, total);
                            }
                        }
                    }
                    // File.renameTo can fail when the target exists, so the old APK is removed
                    // first.
                    if (file.exists()) {
                        file.delete();
                    }
                    if (!part.renameTo(file)) {
                        // Throwing sends a failed rename through the catch below, which deletes
                        // the .part file.
                        throw new IOException("cannot rename " + part);
                    }
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                    part.delete();
                    listener.onDownloadFailed();
                }
            }
        });
    }
}
