package unnamed;

import android.content.res.Resources;

public class ResourceUtils {
    /**
     * Returns false for any resources and name.
     */
    public static boolean hasResource(Resources resources, String str) {
        return false;
    }
}
