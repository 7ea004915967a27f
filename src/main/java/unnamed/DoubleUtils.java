package unnamed;

public final class DoubleUtils {

    // Joins the high part (shifted by 27 bits) with the low part and scales the sum by 2^53.
    public static final double combineToDouble(int high, int low) {
        // Example: high 1, low 0 gives 2^27 / 2^53 = 2^-26.
        return ((double) ((((long) high) << 27) + low)) / 9007199254740992L;
    }
}
