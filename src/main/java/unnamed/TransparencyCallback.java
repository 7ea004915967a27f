/*
 * Callback contract for transparency styles. It covers applying, querying and removing a style at
 * a level, deciding whether a configuration change needs an update, and resetting. Tag, level and
 * size notifications default to no-ops, so implementers override only those they use.
 */
package unnamed;

import android.content.res.Configuration;

import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

/**
 * Transparency callback
 *
 */
public interface TransparencyCallback {
    void setBackgroundParams(ParamsListener listener);

    void applyStyle(TransStyleBuilder builder, StyleType styleType, int level);

    EffectParams getStyleInfo(StyleType styleType, int level);

    void removeStyle(TransStyleBuilder builder);

    boolean shouldUpdateStyle(Configuration configuration, StyleType style);

    void reset();

    default void onTag(String tag) {
    }

    default void onLevel(int level) {
    }

    default void onSizeChanged(int newWidth, int newHeight) {
    }
}
