// Stand-in for the ansen HTTP helper (com.ansen.http.net), not served: hands requests on to
// OkHttp 3.14.9 and parses JSON bodies with Gson.
package com.ansen.http.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HTTPCaller {
    private static final String TAG = "HTTPCaller";
    private static HTTPCaller instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    private HTTPCaller() {
    }

    public static synchronized HTTPCaller getInstance() {
        if (instance == null) {
            instance = new HTTPCaller();
        }
        return instance;
    }

    /**
     * Asynchronous GET. The body is parsed into clazz and handed to callback on the main thread.
     * A failed request or an unreadable body is only logged: callback is not called.
     */
    public <T> void get(final Class<T> clazz, final String url, Map<String, String> headers,
                        final RequestDataCallback<T> callback) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "GET " + url + " failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final T result;
                try (ResponseBody body = response.body()) {
                    result = gson.fromJson(body == null ? null : body.string(), clazz);
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "GET " + url + " unreadable", e);
                    return;
                }
                if (result == null || callback == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.dataCallback(result);
                    }
                });
            }
        });
    }
}
