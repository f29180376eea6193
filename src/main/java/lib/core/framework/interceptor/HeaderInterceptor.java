/*
 * Merges the shared CommonHeaders snapshot into every outgoing request. Its params join the URL
 * query, its headers are set, and its fields are appended to form bodies; the rebuilt request then
 * goes down the chain.
 */
package lib.core.framework.interceptor;

import java.io.IOException;
import java.util.Map;

import lib.core.common.config.CommonHeaders;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the CommonHeaders built last to every request: params to the query, headers as headers,
 * fields to a form body.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The snapshot is read once, so the whole request uses a single one. If there is none yet,
        // the request passes through unchanged.
        CommonHeaders common = CommonHeaders.current;
        if (common == null) {
            return chain.proceed(request);
        }
        HttpUrl.Builder url = request.url().newBuilder();
        // addQueryParameter appends, so a name the URL already has ends up twice.
        for (Map.Entry<String, String> param : common.params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        Request.Builder builder = request.newBuilder().url(url.build());
        for (Map.Entry<String, String> header : common.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (request.body() instanceof FormBody && !common.fields.isEmpty()) {
            FormBody form = (FormBody) request.body();
            FormBody.Builder fields = new FormBody.Builder();
            for (int i = 0; i < form.size(); i++) {
                // Existing pairs are copied already encoded so they are not encoded twice. The
                // common fields added next are encoded by add.
                fields.addEncoded(form.encodedName(i), form.encodedValue(i));
            }
            for (Map.Entry<String, String> field : common.fields.entrySet()) {
                fields.add(field.getKey(), field.getValue());
            }
            builder.method(request.method(), fields.build());
        }
        return chain.proceed(builder.build());
    }
}
