package app.util;

/**
 * Lenient string to int conversion.
 */
public class IntUtils {

    private IntUtils() {
    }

    /**
     * The number in the text, or 0 when it is empty or not a number.
     */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            // Surrounding spaces are ignored. A number outside int range, e.g. "3000000000", also
            // gives 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int toInt(String text) {
        return parseInt(text);
    }
}
