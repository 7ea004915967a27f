/*
 * A filled, rounded GradientDrawable for a text cursor that draws nothing while the global
 * cursor_animation setting is 1, unless drawing is forced. The setting is read at construction,
 * defaulting to 1 when absent. It is read again whenever the drawable receives a state holding
 * both enabled and hovered. A bounds override, when set, replaces any rectangle passed to
 * setBounds(Rect).
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;

/**
 * CursorDrawable.
 */
public class CursorDrawable extends GradientDrawable {
    private final Context context;
    private boolean animationEnabled;
    private boolean forceDraw = false;
    private Rect boundsOverride;

    /**
     * Cursor drawable.
     *
     * @param context Application context.
     * @param radius Corner radius.
     * @param color Fill color.
     */
    public CursorDrawable(Context context, float radius, int color) {
        this.context = context;
        this.setColor(color);
        this.setCornerRadius(radius);
        this.animationEnabled = Settings.Global.getInt(context.getContentResolver(),
                "cursor_animation", 1) == 1;
    }

    /**
     * Enable draw.
     *
     * @param forceDraw Draw forcibly.
     */
    public void setForceDraw(boolean forceDraw) {
        this.forceDraw = forceDraw;
    }

    /**
     * Set bounds override.
     *
     * @param bounds Bounds.
     */
    public void setBoundsOverride(Rect bounds) {
        this.boundsOverride = bounds;
    }

    @Override
    public void draw(Canvas canvas) {
        // With the setting at 1 and forceDraw false the cursor stays invisible; with the setting
        // at 0, or with forceDraw true, the gradient is drawn normally.
        if (this.animationEnabled && !this.forceDraw) {
            return;
        }
        super.draw(canvas);
    }

    @SuppressLint("WrongConstant")
    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public boolean isStateful() {
        // Returning true makes the framework deliver state changes to onStateChange.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean stateEnabled = false;
        boolean stateHovered = false;
        for (int i : state) {
            if (i == android.R.attr.state_enabled) {
                stateEnabled = true;
            } else if (i == android.R.attr.state_hovered) {
                stateHovered = true;
            }
        }
        if (stateEnabled && stateHovered) {
            this.animationEnabled = Settings.Global.getInt(this.context.getContentResolver(),
                    "cursor_animation", 1) == 1;
        }
        // Always reports a change, so each state update is treated as needing a redraw.
        return true;
    }

    @Override
    public void setBounds(Rect bounds) {
        Rect overridden = this.boundsOverride;
        // The override wins on every call while it is non-null; passing null to setBoundsOverride
        // restores normal bounds.
        if (overridden != null) {
            super.setBounds(overridden);
        } else {
            super.setBounds(bounds);
        }
    }
}
