package lib.core.common.config;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The place for request authentication. The gateway knows the user from the ids and phone numbers
 * in each request body (login hands out no token), so requests pass unchanged.
 */
public class AuthInterceptor implements Interceptor {

    public final Context context;

    public AuthInterceptor(Context context) {
        // The application context is kept because the interceptor lives as long as the OkHttp
        // client.
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request goes on as is; any auth header would have to be added before this call.
        return chain.proceed(chain.request());
    }
}
