/*
 * Static pass-throughs that read and set an accessibility event's content-change-type flags by
 * calling the event's own getter and setter directly.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventCompat {
    public static int getContentChangeTypes(AccessibilityEvent accessibilityEvent) {
        return accessibilityEvent.getContentChangeTypes();
    }

    public static void setContentChangeTypes(AccessibilityEvent accessibilityEvent, int changeTypes) {
        accessibilityEvent.setContentChangeTypes(changeTypes);
    }
}
