package unnamed;

import android.view.View;

public interface MaterialCallback {
    /**
     * Optional hooks; by default nothing happens on bind and G2 corners are not used.
     */
    default void onBind(View host, ShapeOutlineWrapper outlineWrapper) {
    }

    default boolean isUseG2Corners() {
        return false;
    }
}
