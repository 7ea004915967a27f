package unnamed;

import android.text.Layout;
import android.view.PointerIcon;
import android.view.View;
import android.widget.TextView;

/**
 * Pointer helpers of the kit's text fields.
 */
public class ViewUtils {
    private ViewUtils() {
    }

    /**
     * The text line under the vertical position y (in view coordinates), or -1 when the view has
     * no laid-out text or y lies above or below it.
     */
    public static int getLineForY(View view, int y) {
        if (!(view instanceof TextView)) {
            return -1;
        }
        TextView textView = (TextView) view;
        Layout layout = textView.getLayout();
        if (layout == null) {
            return -1;
        }
        int layoutY = y - textView.getTotalPaddingTop() + textView.getScrollY();
        if (layoutY < 0 || layoutY > layout.getHeight()) {
            return -1;
        }
        return layout.getLineForVertical(layoutY);
    }

    /**
     * The text pointer for the view.
     */
    public static PointerIcon createPointerIcon(View view) {
        if (view == null) {
            return null;
        }
        return PointerIcon.getSystemIcon(view.getContext(), PointerIcon.TYPE_TEXT);
    }

    /**
     * The platform text pointer has one shape for every line, so there is nothing to change for
     * the line; a device pointer service would size it to the line here.
     */
    public static void updatePointerIcon(PointerIcon pointerIcon, int line) {
    }
}
