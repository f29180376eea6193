/*
 * Wraps each call, logging the request line before proceeding and the status with the elapsed time
 * afterwards.
 */
package lib.core.framework.http.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and the response code and time, as its LogLevel allows. Bodies are
 * never logged.
 */
public class HttpLogInterceptor implements Interceptor {

    public enum LogLevel {
        NONE, REQUEST, RESPONSE, ALL
    }

    private static final String TAG = "HttpLog";

    private final LogLevel level;

    public HttpLogInterceptor(LogLevel level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // REQUEST and ALL log before the call; NONE skips both lines but still forwards the
        // request.
        if (level == LogLevel.REQUEST || level == LogLevel.ALL) {
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        // Taken just before proceed, so the time covers every later interceptor and the network
        // round trip.
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (level == LogLevel.RESPONSE || level == LogLevel.ALL) {
            // Integer division turns nanoseconds into whole milliseconds and truncates: 2,999,999
            // ns logs as 2ms. If proceed throws, no response line is written.
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        }
        return response;
    }
}
