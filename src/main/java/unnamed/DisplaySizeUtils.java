/*
 * Computes screen dimensions in pixels. It first asks WindowManagerEx for the size of a given
 * display type. If that point is not valid, it falls back to the default display's real metrics.
 * Either result is normalized so the longer side sits on x for orientations 1 and 3 and on y
 * otherwise. The class also maps the display rotation constant to degrees and rounds sizes down to
 * multiples of 8.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.hihonor.android.app.WindowManagerEx;

public class DisplaySizeUtils {
    public static final String TAG = "ib";

    // Swaps x and y so that x >= y for orientation 1 or 3, and x <= y otherwise.
    public static void normalizeOrientation(Point size, int orientation) {
        int w = size.x;
        int h = size.y;
        // Example: orientation 1 with 1080x2400 has w < h, so it becomes 2400x1080. Orientation 0
        // with the same size is left unchanged.
        boolean shouldSwap = (orientation == 1 || orientation == 3) ? w < h : w > h;
        if (shouldSwap) {
            size.x = h;
            size.y = w;
        }
    }

    public static Point getSizeForOrientation(Context context, int orientation) {
        // Passes display type 1, whereas getScreenSize passes type 0 with orientation 0.
        return resolveScreenSize(context, orientation, 1);
    }

    private static Point getDefaultDisplaySize(int requestedType) {
        Point size = new Point();
        try {
            // If this throws RemoteException, the Point keeps its initial 0,0 and is still
            // returned.
            WindowManagerEx.getDisplaySize(requestedType, 0, size);
        } catch (RemoteException unused) {
            Logger2.error(TAG, "get Default Screen Size Exception, get Fail.");
        }
        return size;
    }

    public static int getRotationDegrees(Context context) {
        if (context == null) {
            return 0;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return 0;
        }
        // Rotation constants 1, 2 and 3 map to 90, 180 and 270. Any other value, including 0,
        // yields 0 degrees.
        int rotation = windowManager.getDefaultDisplay().getRotation();
        if (rotation == 1) {
            return 90;
        }
        if (rotation != 2) {
            return rotation != 3 ? 0 : 270;
        }
        return 180;
    }

    public static Point getScreenSize(Context context) {
        return resolveScreenSize(context, 0, 0);
    }

    // Rounds each dimension down to an even number, then down to a multiple of 8.
    public static Point alignSize(int originWidth, int originHeight) {
        // Example: width 1083 becomes 1082, then 1080. Width 1085 becomes 1084, then 1080.
        return new Point(((originWidth / 2) * 2) / 8 * 8, ((originHeight / 2) * 2) / 8 * 8);
    }

    public static Point resolveScreenSize(Context context, int orientation, int displayType) {
        Point defaultSize = getDefaultDisplaySize(displayType);
        if (PointUtils.isValid(defaultSize)) {
            normalizeOrientation(defaultSize, orientation);
            return defaultSize;
        }
        // Reached only when the WindowManagerEx size fails PointUtils.isValid.
        return getRealScreenSize(context, orientation);
    }

    private static Point getRealScreenSize(Context context, int orientation) {
        Point point = new Point();
        // A null context, window service or display each return an empty Point without normalizing
        // it.
        if (context == null) {
            return point;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return point;
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay == null) {
            return point;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);
        point.x = displayMetrics.widthPixels;
        point.y = displayMetrics.heightPixels;
        normalizeOrientation(point, orientation);
        return point;
    }
}
