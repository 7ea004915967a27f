/*
 * Formats color ints as eight-digit uppercase hex and float arrays as space-separated debug
 * strings, returning fixed placeholder text for null or empty arrays.
 */
package unnamed;

public class ColorUtils {
    public static String formatColor(int color){
        // Pads to eight hex digits, and a negative int prints its two's-complement bits, so -1
        // gives #FFFFFFFF.
        return String.format("#%08X", color);
    }

    public static String formatColors(final int[] colors){
        if (colors == null || colors.length == 0) return "null colors";
        StringBuilder stringBuilder = new StringBuilder();
        for (int v : colors) {
            // Every entry, including the last, is followed by a space.
            stringBuilder.append(formatColor(v)).append(" ");
        }
        return stringBuilder.toString();
    }

    public static String formatFloats(float[] fs) {
        if (fs == null || fs.length == 0) return "null values";
        final StringBuilder stringBuilder = new StringBuilder();
        for (float v : fs){
            stringBuilder.append(v).append(" ");
        }
        return stringBuilder.toString();
    }
}
