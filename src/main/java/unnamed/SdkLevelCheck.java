/*
 * Constant, fixed when the interface loads, true on API 27 or later.
 */
package unnamed;

import android.os.Build;

public interface SdkLevelCheck {
    boolean isApi27OrAbove = (Build.VERSION.SDK_INT >= 27);
}
