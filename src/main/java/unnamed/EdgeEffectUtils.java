package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectUtils {
    /**
     * 直接调用 effect.onPull
     *
     * @param effect EdgeEffect
     * @param deltaDistance float
     * @param displacement float
     */
    public static void pull(EdgeEffect effect, float deltaDistance, float displacement) {
        // The effect must not be null; no check is made here.
        effect.onPull(deltaDistance, displacement);
    }
}
