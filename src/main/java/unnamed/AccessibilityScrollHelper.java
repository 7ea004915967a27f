/*
 * Static helpers that forward a maximum horizontal or vertical scroll value to an
 * AccessibilityRecord, unchanged and with no checks.
 */
package unnamed;

import android.view.accessibility.AccessibilityRecord;

/**
 * 滚动
 */
public class AccessibilityScrollHelper {

    /**
     * 设置滚动的最大X
     */
    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
            record.setMaxScrollX(maxScrollX);
    }

    /**
     * 设置滚动的最大Y
     */
    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
            record.setMaxScrollY(maxScrollY);
    }
}
