package lib.core.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query params, headers and form fields to be sent with every request, gathered by a Builder.
 */
public class CommonHeaders {

    public final Map<String, String> params;
    public final Map<String, String> headers;
    public final Map<String, String> fields;

    /**
     * The headers built last, which HeaderInterceptor adds to every request; null until a build.
     */
    public static volatile CommonHeaders current;

    public CommonHeaders(Builder builder) {
        this.params = builder.params;
        this.headers = builder.headers;
        this.fields = builder.fields;
    }

    public static class Builder {

        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> fields = new LinkedHashMap<>();

        /**
         * Putting the same name again replaces the value but keeps its first position in the
         * LinkedHashMap.
         */
        public Builder addParam(String name, String value) {
            params.put(name, value);
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder addField(String name, String value) {
            fields.put(name, value);
            return this;
        }

        /**
         * Adds a header given as one "Name: Value" line; a line without a colon is ignored.
         */
        public Builder addLine(String line) {
            // Splits at the first colon: "Host: a.b:80" gives name "Host" and value "a.b:80", both
            // trimmed.
            int colon = line.indexOf(':');
            // Greater than 0, not -1, so ":x", which would give an empty name, is ignored too.
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
            return this;
        }

        public CommonHeaders build() {
            // Every build replaces current, so the last build wins; the volatile field makes the
            // new value visible to network threads.
            current = new CommonHeaders(this);
            return current;
        }
    }
}
