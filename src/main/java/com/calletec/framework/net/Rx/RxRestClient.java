package com.calletec.framework.net.Rx;

import android.text.TextUtils;

import com.calletec.framework.net.config.ProjectInit;
import com.calletec.framework.net.tools.StringConvert;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * One request: RxRestClient.create().url(..).params(..).file(..).build().get() and so on. Each
 * verb returns a cold Observable that emits the response body as a String once subscribed; the
 * caller chooses the schedulers. A non-2xx answer arrives in onError as retrofit2.HttpException.
 * The call is built on subscription: the url is resolved by ProjectInit then (a failure, such as
 * no host or no file to send, goes to onError), and the access token is added then, as
 * "Authorization: Bearer token", when there is one. get and delete send the params as the query
 * string, post and put as a form body; upload sends the file as the multipart part "file", and
 * uploadMore sends every map entry as parts under its key (a File or a collection of Files as
 * file parts, anything else as text).
 */
public class RxRestClient {

    private interface RestService {
        @GET
        Observable<String> get(@Url String url, @QueryMap Map<String, Object> params);

        @DELETE
        Observable<String> delete(@Url String url, @QueryMap Map<String, Object> params);

        @FormUrlEncoded
        @POST
        Observable<String> post(@Url String url, @FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @PUT
        Observable<String> put(@Url String url, @FieldMap Map<String, Object> params);

        @POST
        Observable<String> postBody(@Url String url, @Body RequestBody body);
    }

    private static volatile RestService sService;

    private final String mUrl;
    private final Map<String, Object> mParams;
    private final File mFile;

    private RxRestClient(String url, Map<String, Object> params, File file) {
        this.mUrl = url;
        this.mParams = params;
        this.mFile = file;
    }

    public static Builder create() {
        return new Builder();
    }

    public Observable<String> get() {
        return Observable.defer(() -> service().get(ProjectInit.resolveUrl(mUrl), params()));
    }

    public Observable<String> post() {
        return Observable.defer(() -> service().post(ProjectInit.resolveUrl(mUrl), params()));
    }

    public Observable<String> put() {
        return Observable.defer(() -> service().put(ProjectInit.resolveUrl(mUrl), params()));
    }

    public Observable<String> delete() {
        return Observable.defer(() -> service().delete(ProjectInit.resolveUrl(mUrl), params()));
    }

    public Observable<String> upload() {
        return Observable.defer(() -> {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            addFile(body, "file", mFile);
            return service().postBody(ProjectInit.resolveUrl(mUrl), body.build());
        });
    }

    public Observable<String> uploadMore() {
        return Observable.defer(() -> {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params().entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Collection) {
                    for (Object item : (Collection<?>) value) {
                        addPart(body, entry.getKey(), item);
                    }
                } else {
                    addPart(body, entry.getKey(), value);
                }
            }
            return service().postBody(ProjectInit.resolveUrl(mUrl), body.build());
        });
    }

    /**
     * The params without null keys or values, which Retrofit refuses.
     */
    private Map<String, Object> params() {
        Map<String, Object> params = new HashMap<>();
        if (mParams != null) {
            for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return params;
    }

    private static void addPart(MultipartBody.Builder body, String name, Object value) {
        if (value instanceof File) {
            addFile(body, name, (File) value);
        } else if (value != null) {
            body.addFormDataPart(name, String.valueOf(value));
        }
    }

    /**
     * Adds file as a part; a missing file or a directory is left out.
     */
    private static void addFile(MultipartBody.Builder body, String name, File file) {
        if (file == null || !file.isFile()) {
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        body.addFormDataPart(name, file.getName(), RequestBody.create(mediaType, file));
    }

    private static RestService service() {
        if (sService == null) {
            synchronized (RxRestClient.class) {
                if (sService == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(chain -> {
                                Request request = chain.request();
                                String token = ProjectInit.getApiToken();
                                if (!TextUtils.isEmpty(token)) {
                                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                                }
                                return chain.proceed(request);
                            })
                            .build();
                    // Every call passes an absolute @Url, so the base url is never used.
                    sService = new Retrofit.Builder()
                            .baseUrl("http://localhost/")
                            .client(client)
                            .addConverterFactory(new Converter.Factory() {
                                @Override
                                public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                                    return type == String.class ? StringConvert.INSTANCE : null;
                                }
                            })
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(RestService.class);
                }
            }
        }
        return sService;
    }

    public static final class Builder {
        private String mUrl;
        private Map<String, Object> mParams;
        private File mFile;

        private Builder() {
        }

        public Builder url(String url) {
            this.mUrl = url;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.mParams = params;
            return this;
        }

        public Builder file(File file) {
            this.mFile = file;
            return this;
        }

        public RxRestClient build() {
            return new RxRestClient(mUrl, mParams, mFile);
        }
    }
}
