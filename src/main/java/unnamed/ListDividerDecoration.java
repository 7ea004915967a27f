package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the items of a list; without a drawable it uses the theme's
 * list divider.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    private int orientation;

    public ListDividerDecoration(Context context, int orientation, Drawable divider) {
        if (divider == null) {
            TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            divider = array.getDrawable(0);
            array.recycle();
        }
        this.divider = divider;
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // No divider after the last item.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayout.VERTICAL) {
                int top = child.getBottom();
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
