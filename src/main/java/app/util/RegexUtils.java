package app.util;

import java.util.regex.Pattern;

/**
 * Checks of phone numbers and e-mail addresses as users type them.
 */
public class RegexUtils {

    /** Mainland mobile number: 11 digits starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Landline with optional area code, e.g. 0755-12345678. */
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private RegexUtils() {
    }

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    /**
     * A mobile number or a landline number.
     */
    public static boolean isPhoneNumber(String text) {
        // matches() needs the whole text to fit, so spaces or a leading + fail both patterns.
        return isMobile(text) || (text != null && LANDLINE.matcher(text).matches());
    }

    public static boolean isEmail(String text) {
        // Null is not an address.
        return text != null && EMAIL.matcher(text).matches();
    }
}
