/*
 * Scrolls a ListView by the given distance through scrollListBy.
 */
package unnamed;

import android.widget.ListView;

/**
 * ListView utilities
 */
public final class ListViewUtils {
    public static void scrollBy(ListView listView, int distance) {
        listView.scrollListBy(distance);
    }
}
