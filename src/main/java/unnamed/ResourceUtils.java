/*
 * Thin wrappers that read drawables and colors from a Context by resource id, while hasResource
 * returns false for any input.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourceUtils {
    public static boolean hasResource(Resources resources, String packageName) {
        return false;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }
}
