package logging.util;

import timber.log.Timber;

/**
 * Debug logging through Timber, with or without a tag of the caller's choice.
 */
public class Logger2 {

    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    /**
     * No tag is set here, so the planted trees choose it.
     */
    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static Logger2 tag(String tag) {
        return new Logger2(tag);
    }

    public void debug(String message, Object... args) {
        // Timber's tag applies to the next log call only, so it is set on every call.
        Timber.tag(tag).d(message, args);
    }
}
