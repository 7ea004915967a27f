/*
 * Callback contract for receiving messages, applying an effect style to a view, and resetting.
 */
package unnamed;

import android.view.View;

public interface TransparencyListener {
    void onMessage(String message);

    void applyStyle(
            View view,
            EffectParams effectParam,
            int blurStyle,
            float switchColorMode,
            int rect
    );

    void reset();
}
