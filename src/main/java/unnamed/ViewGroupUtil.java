package unnamed;

import android.view.ViewGroup;

/**
 * The ViewGroupUtil
 *
 */
public final class ViewGroupUtil {

    /**
     * 判断视图组是否是转换组
     *
     * @param viewGroup viewGroup
     * @return result
     */
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        // viewGroup must not be null, because it is dereferenced directly.
        return viewGroup.isTransitionGroup();
    }
}
