package app.modules.common.http;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds the HTTP client for whole-file downloads such as the update package.
 */
public final class ApiClientProvider {

    /**
     * One client, built when the class loads and shared by every download.
     */
    private static final Service SERVICE =
            new Service(RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build());

    private ApiClientProvider() {
    }

    public static Service getService() {
        return SERVICE;
    }

    public static final class Service {

        private final OkHttpClient client;

        Service(OkHttpClient client) {
            this.client = client;
        }

        /**
         * Fetches the url on an io thread and hands the body to the observer there; a status other
         * than 2xx reaches onError.
         */
        public void download(String url, Observer<ResponseBody> observer) {
            Observable.fromCallable(() -> {
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                // A failed response is closed before throwing because its body is never handed on.
                // A successful body stays open for the observer to read.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                return response.body();
            }).subscribeOn(Schedulers.io()).subscribe(observer);
        }
    }
}
