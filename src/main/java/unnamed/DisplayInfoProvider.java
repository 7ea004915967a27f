/*
 * Answers IDisplayInfo queries by delegating to DisplaySizeUtils with the stored context; rotation
 * and orientation return the same degree value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import com.brivatia.sunlogin.interfaces.IDisplayInfo;

public class DisplayInfoProvider implements IDisplayInfo {
    private final Context context;

    public DisplayInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public int getDisplayRotation() {
        return DisplaySizeUtils.getRotationDegrees(context);
    }

    @Override
    public Point getDisplaySize() {
        // Halves both screen dimensions before alignSize, so a 1080 by 2400 screen is passed as
        // 540 by 1200.
        Point screenSize = DisplaySizeUtils.getScreenSize(context);
        return DisplaySizeUtils.alignSize(screenSize.x / 2, screenSize.y / 2);
    }

    @Override
    public int getOrientation() {
        return DisplaySizeUtils.getRotationDegrees(context);
    }

    @Override
    public Point getScreenSize() {
        return DisplaySizeUtils.getScreenSize(context);
    }
}
