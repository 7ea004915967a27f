/*
 * Forwards blank checks to StringUtils.isBlank and returns its result unchanged.
 */
package unnamed;

public class TextCheck {

    public static boolean isBlank(String text) {
        return StringUtils.isBlank(text);
    }
}
