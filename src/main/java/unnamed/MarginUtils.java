/*
 * Reads the start and end margins of MarginLayoutParams, which depend on layout direction rather
 * than fixed sides.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Margin utilities
 */
public final class MarginUtils {
    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginEnd();
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginStart();
    }
}
