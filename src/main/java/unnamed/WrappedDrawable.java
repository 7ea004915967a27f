package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable that wraps another one; DrawableCompat.unwrap hands back the inner drawable.
 */
public interface WrappedDrawable {
    Drawable getWrappedDrawable();
}
