package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import com.hihonor.uikit.hwdialogpattern.R$dimen;

/**
 * Keeps the minimum height and vertical padding a dialog panel was given (by its layout or by
 * later set calls) and, before each measure, fits them to the screen: on a short display (the
 * rule HnDialogLayout uses) the minimum height is dropped and each vertical padding is at most the
 * short spacing, so the content keeps its room; otherwise the given values apply.
 */
public class DynamicHelper {
    private final View view;

    private int minHeight;

    private int paddingTop;

    private int paddingBottom;

    /**
     * Set while the helper itself changes the view, so the view's overrides do not record the
     * fitted values as given ones.
     */
    private boolean applying;

    public DynamicHelper(View view) {
        this.view = view;
    }

    /**
     * Records the values the view was inflated with.
     */
    public void init(Context context, AttributeSet attrs) {
        minHeight = view.getMinimumHeight();
        paddingTop = view.getPaddingTop();
        paddingBottom = view.getPaddingBottom();
    }

    public void setMinimumHeight(int minHeight) {
        if (!applying) {
            this.minHeight = minHeight;
        }
    }

    public void setPadding(int top, int bottom) {
        if (!applying) {
            this.paddingTop = top;
            this.paddingBottom = bottom;
        }
    }

    private boolean isShortDisplay(Resources resources) {
        return resources.getDisplayMetrics().heightPixels
                < resources.getDimensionPixelSize(R$dimen.hwdialogpattern_short_display_height);
    }

    public void measure() {
        Resources resources = view.getResources();
        int targetMinHeight = minHeight;
        int targetTop = paddingTop;
        int targetBottom = paddingBottom;
        if (isShortDisplay(resources)) {
            int shortSpace = resources.getDimensionPixelOffset(R$dimen.hwdialogpattern_short_space);
            targetMinHeight = 0;
            targetTop = Math.min(paddingTop, shortSpace);
            targetBottom = Math.min(paddingBottom, shortSpace);
        }
        applying = true;
        try {
            if (view.getMinimumHeight() != targetMinHeight) {
                view.setMinimumHeight(targetMinHeight);
            }
            if (view.getPaddingTop() != targetTop || view.getPaddingBottom() != targetBottom) {
                view.setPaddingRelative(view.getPaddingStart(), targetTop, view.getPaddingEnd(), targetBottom);
            }
        } finally {
            applying = false;
        }
    }
}
