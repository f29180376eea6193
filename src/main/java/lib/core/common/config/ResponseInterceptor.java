package lib.core.common.config;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs every response whose HTTP status is not a success; the caller still gets it, and Retrofit
 * turns it into an HttpException for the RxErrorHandler.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // isSuccessful covers 200 to 299; anything else is logged.
        if (!response.isSuccessful()) {
            // Only the code and URL are read, so the body is left for the caller to consume.
            Log.w("ResponseInterceptor", response.code() + " " + response.request().url());
        }
        return response;
    }
}
