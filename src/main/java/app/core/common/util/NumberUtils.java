package app.core.common.util;

/**
 * Checks on numeric text.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * True when the text is digits, in groups joined by '-' or ':', e.g. "2024", "2024-05-01" or
     * "08:30", but not "请选择".
     */
    public static boolean isNumeric(String text) {
        // The whole string must match, so "-5", "1--2" and the empty string fail.
        return text != null && text.matches("\\d+([-:]\\d+)*");
    }
}
