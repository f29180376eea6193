/*
 * Guards arguments and references, returning the reference when it is non-null. A failed check
 * throws an exception whose message is built by format, which fills %s placeholders in order.
 */
package app.util;

import android.support.annotation.Nullable;

/**
 * 先决条件
 */
public final class Preconditions {
    /**
     * A false expression throws IllegalStateException carrying the formatted template.
     */
    public static void checkArgument(boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if(!expression) {
            throw new IllegalStateException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static <T> T checkNotNull(T reference) {
        if(reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    public static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if(reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    public static <T> T checkNotNull(T reference, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
        if(reference == null) {
            throw new NullPointerException(format(errorMessageTemplate, errorMessageArgs));
        } else {
            return reference;
        }
    }

    /**
     * Each %s takes the next argument, placeholders left without an argument stay literal, and
     * surplus arguments are appended in brackets. Example: format("x %s", 1, 2, 3) fills the one
     * placeholder with 1, finds no further %s and appends " [2, 3]", giving "x 1 [2, 3]". A null
     * template becomes "null".
     */
    public static String format(String template, @Nullable Object... args) {
        template = String.valueOf(template);
        // The capacity reserves 16 characters per argument only as an estimate; the builder grows
        // if more is needed.
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;

        int i;
        int placeholderStart;
        for(i = 0; i < args.length; templateStart = placeholderStart + 2) {
            placeholderStart = template.indexOf("%s", templateStart);
            if(placeholderStart == -1) {
                break;
            }

            builder.append(template.substring(templateStart, placeholderStart));
            builder.append(args[i++]);
        }

        builder.append(template.substring(templateStart));
        if(i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while(i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }
}
