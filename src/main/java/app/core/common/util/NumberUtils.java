package app.core.common.util;

/**
 * Checks on numeric text.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * True when the text is one or more digits and nothing else, e.g. "2024" but not "2024-05".
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }
}
