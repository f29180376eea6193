/*
 * Each instance keeps one tag and logs debug messages through Timber under it; tag is shorthand
 * for the constructor.
 */
package util.logging;

import timber.log.Timber;

/**
 * Tagged debug logging through Timber.
 */
public class Logger {

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void debug(String message, Object... args) {
        Timber.tag(tag).d(message, args);
    }
}
