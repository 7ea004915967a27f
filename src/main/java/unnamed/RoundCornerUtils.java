/*
 * Builds android.graphics.Path outlines for rounded rectangles. It uses G2 curvature corners drawn
 * by G2PathBuilder when the round type is curvature, a resource flag enables G2 and a radius
 * reaches 12dp. The public path getters load the static round-type and G2 flags lazily (both -1
 * until read), falling back to the application context reached by reflection when no context is
 * passed. They then delegate to the single-radius builder or the radii-array builder. Other
 * methods read a per-view widget round type from a view tag and switch G2 on a view through a
 * reflective platform call, using two parameters from system properties.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.hihonor.uikit.hncurvatureround.R$integer;

import java.lang.reflect.Method;

public class RoundCornerUtils {
    /**
     * The builder and sScratchRect are single static instances reused by every call rather than
     * allocated per path.
     */
    private static G2PathBuilder g2PathBuilder = new G2PathBuilder();
    private static Context sAppContext;
    /**
     * -1 means not read yet. Once a flag is set it is never reset.
     */
    private static int sG2EnableState = -1;
    private static int sCurrentRoundType = -1;
    /**
     * Both params are overwritten on every loadG2Params call.
     */
    private static float sG2ParamA = 0.0f;
    private static float sG2ParamB = 0.0f;
    private static RectF sScratchRect = new RectF();
    /**
     * Resolved once at class load. loadG2Params skips the property reads when it is null.
     */
    private static final Method systemPropertyGetter = ReflectUtils.getMethod("get", new Class[]{String.class}, "com.hihonor.android.os.SystemPropertiesEx");

    /**
     * Takes indices 0, 2, 4 and 6, which are the x radii of the top-left, top-right, bottom-right
     * and bottom-left corners in Path's radii layout. The y radii at the odd indices are not read.
     */
    private static CornerRadii buildRadiiFromArray(float[] radii, float width, float height) {
        CornerRadii cornerRadii = new CornerRadii();
        cornerRadii.setTopLeft(radii[0]);
        cornerRadii.setTopRight(radii[2]);
        cornerRadii.setBottomRight(radii[4]);
        cornerRadii.setBottomLeft(radii[6]);
        return cornerRadii;
    }

    /**
     * Caches the application context after the first successful reflective lookup. A later call
     * returns the cache without reflecting again.
     */
    private static Context getAppContext() {
        if (sAppContext != null) {
            return sAppContext;
        }
        try {
            Application application = (Application) ReflectUtils.invokeMethod(null, "currentApplication", new Class[0], new Object[0], Class.forName("android.app.ActivityThread"));
            if (application != null) {
                sAppContext = application.getApplicationContext();
                return sAppContext;
            }
            Log.e("Kit-RoundUtils", "application is null");
            return null;
        } catch (ClassNotFoundException e) {
            Log.e("Kit-RoundUtils", "getAppContext:" + e.getMessage());
            return null;
        }
    }

    private static Path buildRoundRectPath(Resources resources, Path path, int roundType, float left, float top, float right, float bottom, float radius) {
        // The width and height are truncated to int, so a width of 10.7 becomes 10 for the square
        // and clamp checks below.
        int width = (int) (right - left);
        int height = (int) (bottom - top);
        // A caller's path is reset and reused, so any earlier contours are discarded.
        if (path == null) {
            path = new Path();
        } else {
            path.reset();
        }
        // A zero or negative radius yields a plain rectangle.
        if (Float.compare(radius, 0.0f) > 0) {
            if (roundType != 1) {
                if (HnLogger.isDebuggable()) {
                    Log.d("Kit-RoundUtils", "roundType = " + roundType);
                }
                path.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);
            } else if (resources == null || Float.compare(radius, resources.getDisplayMetrics().density * 12.0f) < 0) {
                // G2 corners are only used for radii of at least 12dp
                if (HnLogger.isDebuggable()) {
                    Log.d("Kit-RoundUtils", "resource is null or radius < 12dp, " + radius);
                }
                path.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);
            } else {
                float diameter = radius * 2.0f;
                float widthF = width;
                float halfWidth = widthF / 2.0f;
                float heightF = height;
                float halfHeight = heightF / 2.0f;
                // A square whose diameter reaches its width is already a circle, so the normal
                // rounded rect is used.
                if (width == height && Float.compare(diameter, widthF) >= 0) {
                    path.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);
                } else {
                    // Clamps to half the shorter side. For example, width 100, height 60 and
                    // radius 40 give diameter 80 > 60, so radius becomes min(50, 30) = 30.
                    if (diameter > widthF || diameter > heightF) {
                        radius = Math.min(halfWidth, halfHeight);
                    }
                    // Even after clamping, G2 needs both the enable flag and the curvature round
                    // type.
                    if (isG2Supported(resources)) {
                        if (HnLogger.isDebuggable()) {
                            Log.d("Kit-RoundUtils", "isKitG2Enable is true, use G2 with round Radius");
                        }
                        sScratchRect.set(left, top, right, bottom);
                        g2PathBuilder.addG2RoundRect(path, sScratchRect, radius);
                    } else {
                        if (HnLogger.isDebuggable()) {
                            Log.d("Kit-RoundUtils", "G2 status = false, use normal round Radius, status:" + sG2EnableState + sCurrentRoundType);
                        }
                        path.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);
                    }
                }
            }
        } else {
            Log.w("Kit-RoundUtils", "radius < 0," + radius);
            path.addRect(left, top, right, bottom, Path.Direction.CW);
        }
        return path;
    }

    private static Path buildRoundRectPathArray(Resources resources, Path path, int roundType, float left, float top, float right, float bottom, float[] radii) {
        if (path == null) {
            path = new Path();
        } else {
            path.reset();
        }
        // Path's radii form needs eight values, an x/y pair per corner. Any other length, or null,
        // yields a plain rectangle.
        if (radii == null || radii.length != 8) {
            Log.w("Kit-RoundUtils", "radius is null or length != 8");
            path.addRect(left, top, right, bottom, Path.Direction.CW);
            return path;
        } else if (roundType != 1) {
            if (HnLogger.isDebuggable()) {
                Log.d("Kit-RoundUtils", "roundType is not TYPE_CURVATURE_ROUND");
            }
            path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
            return path;
        } else {
            // G2 corners are used when any radius reaches 12dp
            boolean useG2 = false;
            if (resources != null) {
                // For example, density 3 makes the threshold 36px. A single value of 36 or more, x
                // or y, is enough to try G2.
                float minG2Radius = resources.getDisplayMetrics().density * 12.0f;
                for (int i = 0; i < radii.length; i++) {
                    if (Float.compare(radii[i], minG2Radius) >= 0) {
                        useG2 = true;
                        break;
                    }
                }
            } else {
                if (HnLogger.isDebuggable()) {
                    Log.i("Kit-RoundUtils", "resources is null, use normal radius");
                }
            }
            if (!useG2) {
                path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
                if (HnLogger.isDebuggable()) {
                    Log.d("Kit-RoundUtils", "useG2 is false, All radius < 12dp");
                }
                return path;
            }
            int width = (int) (right - left);
            int height = (int) (bottom - top);
            float widthF = width;
            CornerRadii cornerRadii = buildRadiiFromArray(radii, widthF, height);
            float topLeft = cornerRadii.getTopLeft();
            float topRight = cornerRadii.getTopRight();
            float bottomRight = cornerRadii.getBottomRight();
            float bottomLeft = cornerRadii.getBottomLeft();
            // A square with four equal corner radii of at least half its width is a circle, so the
            // normal path is used.
            if (width == height && Float.compare(topLeft, topRight) == 0 && Float.compare(topRight, bottomRight) == 0
                    && Float.compare(bottomRight, bottomLeft) == 0 && Float.compare(topLeft, widthF / 2.0f) >= 0) {
                path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
            } else {
                if (isG2Supported(resources)) {
                    if (HnLogger.isDebuggable()) {
                        Log.d("Kit-RoundUtils", "isKitG2Enable is true, use G2 with radios");
                    }
                    sScratchRect.set(left, top, right, bottom);
                    // The G2 builder receives one radius per corner in top-left, top-right,
                    // bottom-right, bottom-left order.
                    g2PathBuilder.addG2RoundRectWithRadii(path, sScratchRect, new float[]{topLeft, topRight, bottomRight, bottomLeft});
                } else {
                    if (HnLogger.isDebuggable()) {
                        Log.d("Kit-RoundUtils", "isKitG2Enable = false, use normal radios, status:" + sG2EnableState + sCurrentRoundType);
                    }
                    path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
                }
            }
            return path;
        }
    }

    /**
     * This builder and buildArrayRoundRect are used when no context can be found, and they never
     * consider G2.
     */
    private static Path buildSimpleRoundRect(Path path, float left, float top, float right, float bottom, float radius) {
        if (path == null) {
            path = new Path();
        }
        path.reset();
        path.addRoundRect(left, top, right, bottom, radius, radius, Path.Direction.CW);
        return path;
    }

    private static Path buildArrayRoundRect(Path path, float left, float top, float right, float bottom, float[] radii) {
        if (path == null) {
            path = new Path();
        }
        path.reset();
        path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW);
        return path;
    }

    /**
     * Loads the round type only while it is unread, and does nothing without a context.
     */
    private static void initRoundType(Context context) {
        if (context == null) {
            return;
        }
        if (sCurrentRoundType == -1) {
            loadRoundType(context.getResources());
        }
    }

    /**
     * With null resources it returns false without caching, so a later call that has resources can
     * still load the flag.
     */
    private static boolean isG2Enabled(Resources resources) {
        if (sG2EnableState == -1) {
            if (resources == null) {
                return false;
            }
            sG2EnableState = resources.getInteger(R$integer.hn_uikit_G2_enable);
        }
        return sG2EnableState == 1;
    }

    /**
     * Reads both G2 params from system properties through the reflective getter. This happens only
     * when the getter exists and SDK_INT is at most 35.
     */
    private static void loadG2Params() {
        if (systemPropertyGetter != null && android.os.Build.VERSION.SDK_INT <= 35) {
            String paramA = (String) ReflectUtils.invoke(null, systemPropertyGetter, new Object[]{"hnagp_view_round_corner_g2_param_a"});
            String paramB = (String) ReflectUtils.invoke(null, systemPropertyGetter, new Object[]{"hnagp_view_round_corner_g2_param_b"});
            // Both values must be present and both must parse. If paramA parses but paramB throws,
            // the stored paramA is overwritten by the defaults below.
            if (paramA != null && paramB != null) {
                try {
                    sG2ParamA = Float.parseFloat(paramA);
                    sG2ParamB = Float.parseFloat(paramB);
                    return;
                } catch (NumberFormatException e) {
                    HnLogger.warnWithCaller(e.toString());
                }
            }
        }
        // These defaults apply whenever the read is skipped, either property is null, or parsing
        // fails.
        sG2ParamA = 1.728f;
        sG2ParamB = 1.064f;
    }

    /**
     * A missing identifier returns false without caching. loadRoundType, by contrast, stores 1 in
     * that case.
     */
    private static boolean isRoundTypeCurvature(Resources resources) {
        if (sCurrentRoundType == -1) {
            if (resources == null) {
                return false;
            }
            int identifier = resources.getIdentifier("hn_uikit_round_type", "integer", "androidhnext");
            if (identifier <= 0) {
                return false;
            }
            sCurrentRoundType = resources.getInteger(identifier);
        }
        return sCurrentRoundType == 1;
    }

    private static void loadRoundType(Resources resources) {
        if (resources == null) {
            return;
        }
        if (sCurrentRoundType == -1) {
            int identifier = resources.getIdentifier("hn_uikit_round_type", "integer", "androidhnext");
            // When the resource is absent, the round type defaults to 1, the curvature type.
            sCurrentRoundType = identifier > 0 ? resources.getInteger(identifier) : 1;
        }
    }

    private static boolean isG2Supported(Resources resources) {
        return isG2Enabled(resources) && isRoundTypeCurvature(resources);
    }

    public static Path getRoundRectPath(Context context, Path path, int roundType, RectF rectF, float radius) {
        // A null or empty rect returns a new Path and leaves the caller's path untouched.
        if (rectF != null && !rectF.isEmpty()) {
            // Runs before the context fallback, so here only a caller-supplied context seeds the
            // round type.
            initRoundType(context);
            if (context == null) {
                context = getAppContext();
                if (context == null) {
                    // With no context at all, the result is a plain rounded rect built without
                    // consulting either flag.
                    return buildSimpleRoundRect(path, rectF.left, rectF.top, rectF.right, rectF.bottom, radius);
                }
            }
            return buildRoundRectPath(context.getResources(), path, roundType, rectF.left, rectF.top, rectF.right, rectF.bottom, radius);
        }
        return new Path();
    }

    public static Path getRoundRectPathWithRadii(Context context, Path path, int roundType, RectF rectF, float[] radii) {
        if (rectF != null && !rectF.isEmpty()) {
            initRoundType(context);
            if (context == null) {
                context = getAppContext();
                if (context == null) {
                    return buildArrayRoundRect(path, rectF.left, rectF.top, rectF.right, rectF.bottom, radii);
                }
            }
            return buildRoundRectPathArray(context.getResources(), path, roundType, rectF.left, rectF.top, rectF.right, rectF.bottom, radii);
        }
        return new Path();
    }

    /**
     * Returns 1, the roundType value the path builders treat as curvature round.
     */
    public static int getCurvatureRoundType() {
        return 1;
    }

    public static int getWidgetsRoundType(View view) {
        if (view != null && view.getResources() != null) {
            int identifier = view.getResources().getIdentifier("hn_enable_widgets_curvature_round", "id", "androidhnext");
            if (identifier <= 0) {
                if (HnLogger.isDebuggable()) {
                    Log.i("Kit-RoundUtils", "getWidgetsRoundType: hn_enable_widgets_curvature_round id <= 0");
                }
                return 0;
            }
            Object tag = view.getTag(identifier);
            // Returns 0 only for a Boolean false tag. A missing tag, a tag of another type or
            // Boolean true all give 1.
            return (!(tag instanceof Boolean) || ((Boolean) tag).booleanValue()) ? 1 : 0;
        }
        return 0;
    }

    public static boolean isCurvatureRoundEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // True only when the G2 resource flag is 1 and the round type is 1. Both values are cached
        // after their first read.
        return isG2Supported(context.getResources());
    }

    public static void applyViewG2(View view, boolean enable) {
        // The params are reread on every call and are not cached.
        loadG2Params();
        setViewG2Enable(view, enable, sG2ParamA, sG2ParamB);
    }

    public static void setViewG2Enable(View view, boolean enable, float paramA, float paramB) {
        try {
            // Calls a static setG2Enable(View, boolean, float, float) on a platform class. A
            // ClassNotFoundException when that class is absent is only logged.
            ReflectUtils.invokeMethod(null, "setG2Enable", new Class[]{View.class, Boolean.TYPE, Float.TYPE, Float.TYPE}, new Object[]{view, Boolean.valueOf(enable), Float.valueOf(paramA), Float.valueOf(paramB)}, Class.forName("com.hihonor.android.view.ViewEx"));
        } catch (ClassNotFoundException e) {
            HnLogger.debugLogWithCaller(e.getMessage());
        }
    }
}
