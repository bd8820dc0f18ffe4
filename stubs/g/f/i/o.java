// Stand-in for the app maker's HTTP request builder, over OkHttp, Gson and RxJava 2.
package g.f.i;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A form POST to the base URL plus a path; the JSON reply comes as an Observable.
 */
public class o {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String baseUrl = "";
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    private o(String url) {
        this.url = url;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** A POST to the base URL plus path. */
    public static o n(String path) {
        return new o(baseUrl + path);
    }

    /** Adds a form field. */
    public o d(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    /** Sends the request on the io scheduler and parses the reply into type. */
    public <T> Observable<T> b(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).post(form.build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                return new Gson().fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
