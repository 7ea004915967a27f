package unnamed;

import android.view.View;

public interface MaterialCallback {
    /**
     * Optional hooks; by default nothing happens on bind and nothing is skipped.
     */
    default void onBind(View host, ShapeOutlineWrapper outlineWrapper) {
    }

    default boolean shouldSkip() {
        return false;
    }
}
