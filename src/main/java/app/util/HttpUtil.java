package app.util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Blocking form posts outside Retrofit, such as the ID card recognition call. Requests go through
 * RetrofitUrlManager like the app's Retrofit client, so the system property rtcchat.gateway
 * redirects them the same way.
 */
public class HttpUtil {

    /**
     * Form encoding for the post body; the params string must already be url-encoded, since it is
     * sent as given.
     */
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");

    /**
     * Built once and shared by every call. Wrapping the builder with RetrofitUrlManager is what
     * lets the gateway property redirect these posts too.
     */
    private static final OkHttpClient CLIENT = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS))
            .build();

    private HttpUtil() {
    }

    /**
     * Posts the url-encoded params and returns the response body. The access token is added to
     * the query unless the URL already carries one. Must not run on the main thread.
     */
    public static String post(String requestUrl, String accessToken, String params) throws IOException {
        // A malformed URL throws IllegalArgumentException here, not IOException.
        HttpUrl url = HttpUrl.get(requestUrl);
        // A token already in the URL wins, and a null token adds nothing.
        if (url.queryParameter("access_token") == null && accessToken != null) {
            url = url.newBuilder().addQueryParameter("access_token", accessToken).build();
        }
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(FORM, params))
                .build();
        // try-with-resources closes the response, and so frees the connection, on return and on
        // the throw below.
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body is turned into an IOException, so callers only
            // ever get a successful body.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " from " + request.url());
            }
            return body.string();
        }
    }
}
