/*
 * Turns a platform blur effect on and off for one host view and adjusts the contrast of text and
 * icon views drawn over it, reaching the vendor blur API only through reflection. The constructor
 * calls build, which works out device blur support, resolves theme colors and tag ids, and then
 * creates the blur parameters and outline objects. setBlurEnabled and setViewBlurEnabled apply or
 * clear those parameters on the host view, recolor it from a per-mode table, and walk its children
 * for views that enhance themselves. enhanceView picks separate parameters for a single text or
 * image view. Original backgrounds, text colors and icon tints are saved in per-instance maps on
 * the first enable and put back on disable, while device support is cached in a static field
 * shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hihonor.uikit.hwresources.R;

import java.util.HashMap;
import java.util.HashSet;

public class HnBlurSwitch {
    private static final String TAG = "HnBlurSwitch";

    private static final String GET_METHOD_NAME = "get";

    /**
     * Read once at class load. When the system property equals "1", checkBlurVersion skips the
     * property check and the null-resources check.
     */
    private static final boolean debugBlurEnabled =
            "1".equals(ReflectUtils.invokeByClassName(null,
                    GET_METHOD_NAME, new Class[] {String.class, String.class},
                    new Object[] {"hn.uikit.debugblur", "0"},
                    "com.hihonor.android.os.SystemPropertiesEx"));

    /**
     * Static cache shared by all instances: -1 until checked, 0 after any failed check, otherwise
     * the integer resource value. build skips the capability check when it is already positive.
     */
    private static int blurVersion = -1;

    /**
     * Passed to setHnBlurParameters in place of the mode parameters to clear blur from a view.
     */
    private static final Object noBlurParams = BlurParamsProvider.NO_BLUR_PARAMS;

    /**
     * When true, isPackageInTheme reports false without asking the platform.
     */
    private static boolean themeBlocked = false;

    private final String HNEXT_PACKAGE_NAME = "androidhnext";

    /**
     * Parameter types of setRoundRect (left, top, right, bottom, radius), used both for the method
     * lookup and for the call.
     */
    private final Class<?>[] TYPE_OUTLINE = new Class[] {int.class, int.class, int.class,
            int.class, float.class};

    /**
     * Stays null when the parameters class can't be loaded. setBlurEnabled and setViewBlurEnabled
     * then do nothing, and it is the declared parameter type in every setHnBlurParameters call.
     */
    private Class<?> blurParamsClass;

    private Class<?> blurOutlineClass;

    private View blurView;

    private Object blurParams;

    /**
     * Created in initReflection. While it is null, setOnlyClip and setRoundRect do nothing.
     */
    private Object blurOutline;

    /**
     * Captured in build so that disabling blur restores the host view's own clipping rather than
     * forcing it off.
     */
    private boolean clipToOutlineDefault;

    /**
     * Backgrounds removed while a view is blurred, keyed by view and put back when blur is
     * disabled.
     */
    private HashMap<View, Drawable> textBackgrounds = new HashMap<>();
    private HashMap<View, Drawable> imageBackgrounds = new HashMap<>();

    /**
     * Text colors this instance has applied. On restore a saved color is put back only if the view
     * still shows one of these, so a color the app set in the meantime is kept.
     */
    private HashSet<Integer> enhancedColors = new HashSet<>();

    /**
     * Shared by text views (keys textColor and hintTextColor) and image views (keys
     * firstLayerColor and imageTintListColor). The first save for a view wins until a restore
     * removes it.
     */
    private HashMap<View, HashMap<String, ColorStateList>> savedColorStates = new HashMap<>();

    private boolean clipToOutlineEnabled = true;
    /**
     * Set in build and cleared when the outline API lacks a needed method. Almost every public
     * method returns early while it is false.
     */
    private boolean deviceBlurSupported = true;
    private boolean childColorEnhanceEnabled = true;

    /**
     * Tag keys resolved by name in build, or -1 when they can't be resolved.
     */
    private int colorEnhanceViewId = -1;
    private int colorEnhanceTertiaryId = -1;

    /**
     * Theme colors resolved in build. applyTextBlur matches a view's current color against them to
     * pick parameters.
     */
    private int textSecondaryColor = -1;
    private int textSecondaryInverseColor = -1;
    private int textTertiaryInverseColor = -1;
    private int textTertiaryColor = -1;

    private Context context;

    /**
     * Mode ids accepted as blurTypeId. applyBlurTextColor maps the NORMAL ones to a text color and
     * gives the classic mode none.
     */
    private static final int CIM_CLASSIC = 100;

    private static final int CIM_NORMAL4 = 304;

    private static final int CIM_NORMAL5 = 305;

    private static final int CIM_NORMAL6 = 306;

    private static final int CIM_NORMAL7 = 307;

    private static final int CIM_NORMAL8 = 308;

    private static final int CIM_NORMAL9 = 309;

    private static final int CIM_NORMAL10 = 310;

    private static final int CIM_NORMAL11 = 311;

    private static final int CIM_NORMAL12 = 312;

    private static final int CIM_NORMAL13 = 313;

    private static final int CIM_NORMAL14 = 314;

    private static final int CIM_NORMAL15 = 315;

    /**
     * Last mask color read by setCustomizeBlurMaskColor.
     */
    private int maskColorValue;

    private int blurMode = CIM_CLASSIC;

    /**
     * Uses the non-customized variant. The flag is accepted but not read.
     */
    public HnBlurSwitch(Context context, View blurView, int blurTypeId) {
        this(context, blurView, blurTypeId, false);
    }

    public HnBlurSwitch(Context context, View blurView, int blurTypeId,
            boolean isCustomize) {
        // Returning here leaves blurView and context null, so setBlurEnabled and
        // setViewBlurEnabled do nothing for this instance.
        if (context == null || blurView == null) {
            HnLogger.errorLog(TAG,
                    "HnBlurSwitch: context or blurView is null");
            return;
        }
        this.context = context;
        this.blurView = blurView;
        this.blurMode = blurTypeId;
        build(blurTypeId);
    }

    /**
     * Asks the drawable for its icon layer count by reflection. It gives -1 when the call yields
     * no Integer, for example when the drawable has no such method.
     */
    private int getLayerCount(Drawable drawable) {
        Object layerCount = ReflectUtils.invokeMethod(
                drawable,
                "getIconLayerCount",
                null,
                null,
                drawable.getClass());
        if (layerCount instanceof Integer) {
            return (int) layerCount;
        }

        return -1;
    }

    /**
     * Returns the reflective getLayerColor result, or null for a null drawable or a failed call.
     * Callers treat a non-null result as proof that the drawable supports layer colors.
     */
    private Object getLayerColor(Drawable drawable, int layerId) {
        if (drawable == null) {
            return null;
        }

        Class<?> clazz = drawable.getClass();
        return ReflectUtils.invokeMethod(drawable,
                "getLayerColor", new Class[] {int.class}, new Object[] {layerId}, clazz);
    }

    /**
     * Builds the parameters object for blurMode and an outline object. It is skipped when build
     * found no device support, which leaves both null.
     */
    private void initReflection() {
        if (!deviceBlurSupported) {
            return;
        }

        try {
            // On failure the early return also skips creating the outline, so a missing parameters
            // class disables both blur and outline features.
            blurParamsClass = Class.forName("com.hihonor.android.view.HnBlurParametersEx");
        } catch (ClassNotFoundException e) {
            HnLogger.errorLog(TAG,
                    "HnBlurParametersEx : ClassNotFoundException in reflect call");
            return;
        }
        // A blur mode of -1 selects the default parameters constructor
        blurParams = blurMode == -1 ? ReflectUtils.newInstance(blurParamsClass,
                null, null) : ReflectUtils.newInstance(blurParamsClass,
                        new Class[] {int.class}, new Object[] {blurMode});

        // The outline is optional: without it blur still works, but clipping through setOnlyClip
        // and setRoundRect does nothing.
        try {
            blurOutlineClass = Class.forName("com.hihonor.android.graphics.BlurOutlineEx");
            blurOutline = ReflectUtils.newInstance(blurOutlineClass,
                    null, null);
        } catch (ClassNotFoundException e) {
            HnLogger.errorLog(TAG, "BlurOutlineEx : ClassNotFoundException in reflect call");
        }

    }

    /**
     * Picks a fixed text or icon color for the host view from blurMode. For example, mode
     * CIM_NORMAL10 gives 0xC7FAFAFA.
     */
    private void applyBlurTextColor(View blurView) {
        int textColor = -1;
        switch (blurMode) {
            case CIM_NORMAL4:
            case CIM_NORMAL7:
                textColor = 0x61FAFAFA;
                break;
            case CIM_NORMAL5:
            case CIM_NORMAL13:
                textColor = 0x612E2E2E;
                break;
            case CIM_NORMAL6:
            case CIM_NORMAL8:
            case CIM_NORMAL14:
            case CIM_NORMAL15:
                textColor = 0x9EFAFAFA;
                break;
            case CIM_NORMAL9:
            case CIM_NORMAL12:
                textColor = 0x9E2E2E2E;
                break;
            case CIM_NORMAL10:
                textColor = 0xC7FAFAFA;
                break;
            case CIM_NORMAL11:
                textColor = 0x85323232;
                break;
            // Modes missing from the table, CIM_CLASSIC included, keep their colors.
            default:
                textColor = -1;
                break;
        }

        // -1 is the int form of 0xFFFFFFFF and serves as the no-color sentinel. No table entry
        // equals it.
        if (textColor == -1) {
            return;
        }

        applyEnhancedColor(blurView, textColor);
    }

    /**
     * Recolors a text view or a single-layer icon with color after saving its original colors.
     * Views of any other type are left alone.
     */
    private void applyEnhancedColor(View enhancedView, int color) {
        if (enhancedView instanceof TextView) {
            TextView textView = (TextView) enhancedView;
            // Saving before overwriting is what lets saveOrRestoreTextColors put the original
            // colors back.
            saveOrRestoreTextColors(textView, true);
            textView.setTextColor(color);
            textView.setHintTextColor(color);
            // Recorded so a later restore can tell this color apart from one the app set
            // afterwards.
            enhancedColors.add(color);
        } else if (enhancedView instanceof ImageView) {
            ImageView iconView = (ImageView) enhancedView;
            Drawable d = iconView.getDrawable();
            // On API 29 and above a state-list icon is judged by its first state's drawable. If
            // that drawable is null the list itself is used.
            if (d instanceof StateListDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Drawable currentDrawable = ((StateListDrawable) d).getStateDrawable(0);

                if (currentDrawable != null) {
                    d = currentDrawable;
                }
            }

            // Only icons that report exactly one layer are recolored. Others keep their look and
            // are not saved.
            if (!isSingleLayerIcon(d)) {
                HnLogger.infoLog(TAG, "Not a system single-layer icon."
                        + enhancedView);
                return;
            }
            saveOrRestoreIconTint(iconView, true);
            // Prefers recoloring layer 1 in place when the drawable supports it. The image tint is
            // cleared so it does not also tint the recolored layer.
            if (getLayerColor(d, 1) != null
                    && setDrawableLayerColor(d, color, 1)) {
                iconView.setImageTintList(null);
                iconView.invalidate();
                return;
            }
            // Fallback: tints the whole image when layer recoloring is unavailable or fails.
            iconView.setImageTintList(ColorStateList.valueOf(color));
            iconView.invalidate();
        }
    }

    /**
     * Saves the icon's layer-1 color and image tint (isSave true), or removes the saved entry and
     * reapplies it (false). Non-image views and views with no drawable are ignored.
     */
    private void saveOrRestoreIconTint(View iconRestore, boolean isSave) {
        if (!(iconRestore instanceof ImageView)) {
            return;
        }

        ImageView iconView = (ImageView) iconRestore;

        Drawable d = iconView.getDrawable();
        if (d instanceof StateListDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable currentDrawable = ((StateListDrawable) d).getStateDrawable(0);

            if (currentDrawable != null) {
                d = currentDrawable;
            }
        }
        if (d == null) {
            return;
        }

        if (isSave) {
            // An icon already saved keeps its first snapshot, so enabling twice cannot record
            // enhanced colors as originals.
            if (savedColorStates.containsKey(iconView)) {
                return;
            }
            HashMap<String, ColorStateList> map = new HashMap<>();
            Object layerColor = getLayerColor(d, 1);
            if (layerColor instanceof Integer) {
                map.put("firstLayerColor", ColorStateList.valueOf((int) layerColor));
            }
            map.put("imageTintListColor", iconView.getImageTintList());
            savedColorStates.put(iconView, map);
        } else {
            HashMap<String, ColorStateList> map = savedColorStates.remove(iconView);
            if (map != null) {
                ColorStateList imageTintListColor = map.get("imageTintListColor");
                Object layerColor = getLayerColor(d, 1);
                // If the drawable no longer reports a layer color, only the tint is restored.
                // Otherwise the saved layer-1 color is written back first.
                if (layerColor == null) {
                    iconView.setImageTintList(imageTintListColor);
                    iconView.invalidate();
                } else {
                    ColorStateList savedLayerColor = map.get("firstLayerColor");
                    if (savedLayerColor != null) {
                        setDrawableLayerColor(d, savedLayerColor.getDefaultColor(), 1);
                    }
                    iconView.setImageTintList(imageTintListColor);
                    iconView.invalidate();
                }
            }
        }
    }

    /**
     * Enables or disables blur on a single icon view. Its parameters and contrast color depend on
     * the tertiary tag, isTitle and night mode.
     */
    private void applyImageBlur(ImageView blurView, boolean isBlurEnabled,
            boolean isTitle) {
        int nightMode = -1;

        if (isBlurEnabled) {
            // The background is stored only when present. Either way it is cleared so the blur is
            // not hidden behind it.
            if (blurView.getBackground() != null) {
                imageBackgrounds.put(blurView, blurView.getBackground());
            }

            blurView.setBackground(null);

            nightMode = context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK;

            // The view counts as tertiary only when its tag under the tertiary key is
            // Boolean.TRUE.
            Object tertiaryTag = blurView.getTag(colorEnhanceTertiaryId);
            boolean isColorEnhanceTertiary = ((tertiaryTag instanceof Boolean) && (boolean) tertiaryTag);

            Object blurParams = null;
            int enhancedColor = -1;
            // For example, a non-tertiary, non-title icon in night mode gets 0x9EFAFAFA with the
            // image night parameters, while a tertiary icon in day mode gets 0x612E2E2E with the
            // tertiary day parameters.
            if (!isColorEnhanceTertiary) {
                if (isTitle) {
                    enhancedColor = 0x9EFAFAFA;
                    blurParams = BlurParamsProvider.getImageTitleParams();
                } else {
                    if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                        enhancedColor = 0x9EFAFAFA;
                        blurParams = BlurParamsProvider.getImageNightParams();
                    } else {
                        enhancedColor = 0x9E2E2E2E;
                        blurParams = BlurParamsProvider.getImageDayParams();
                    }
                }
            } else {
                if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                    enhancedColor = 0x61FAFAFA;
                    blurParams = BlurParamsProvider.getImageTertiaryNightParams();
                } else {
                    enhancedColor = 0x612E2E2E;
                    blurParams = BlurParamsProvider.getImageTertiaryDayParams();
                }
            }

            // When the provider returns no parameters, the view keeps its cleared background and
            // original colors.
            if (blurParams == null) {
                return;
            }

            applyEnhancedColor(blurView, enhancedColor);

            ReflectUtils.invokeByClassName(null,
                    "setHnBlurParameters",
                    new Class[]{View.class, blurParamsClass},
                    new Object[]{blurView, blurParams}, "com.hihonor.android.view.ViewEx");
        } else {
            // Disabling clears the blur first, then restores the stored background and the saved
            // tint.
            ReflectUtils.invokeByClassName(null,
                    "setHnBlurParameters",
                    new Class[]{View.class, blurParamsClass},
                    new Object[] {blurView, noBlurParams},
                    "com.hihonor.android.view.ViewEx");

            if (imageBackgrounds.get(blurView) != null) {
                blurView.setBackground(imageBackgrounds.get(blurView));
            }

            saveOrRestoreIconTint(blurView, false);
        }
    }

    /**
     * Enables or disables blur on a single text view. When enabling, it chooses title, secondary
     * or tertiary parameters by matching the view's current colors against the theme colors.
     */
    private void applyTextBlur(TextView blurView, boolean isBlurEnabled,
            boolean isTitle) {
        int nightMode = context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;

        if (isBlurEnabled) {
            if (blurView.getBackground() != null) {
                textBackgrounds.put(blurView, blurView.getBackground());
            }
            blurView.setBackground(null);
        } else {
            // The stored background is reapplied only if one was saved. The map entry is kept, so
            // a later disable reapplies it again.
            boolean changeBgFlag = textBackgrounds.get(blurView) != null;
            if (changeBgFlag) {
                blurView.setBackground(textBackgrounds.get(blurView));
            }
        }

        // The disable path restores colors before clearing the blur and ends here, skipping color
        // matching.
        if (!isBlurEnabled) {
            saveOrRestoreTextColors(blurView, false);

            ReflectUtils.invokeByClassName(null,
                    "setHnBlurParameters",
                    new Class[]{View.class, blurParamsClass},
                    new Object[]{blurView, noBlurParams},
                    "com.hihonor.android.view.ViewEx");
            return;
        }

        Object blurParams = null;
        int enhancedColor = -1;

        // The hint color counts only while the text is empty, since that is when the hint is what
        // shows.
        int currentTextColor = blurView.getCurrentTextColor();
        int currentHintTextColor = blurView.getCurrentHintTextColor();

        // && binds tighter than ||, so a title matches when its hint is the tertiary inverse color
        // and the text is empty, or when its text is the secondary inverse color. For example, an
        // empty title whose hint matches textTertiaryInverseColor gets 0x9EFAFAFA with the title
        // parameters.
        if (isTitle
                && (currentHintTextColor == textTertiaryInverseColor
                    && TextUtils.isEmpty(blurView.getText())
                        || currentTextColor == textSecondaryInverseColor)) {
            enhancedColor = 0x9EFAFAFA;
            blurParams = BlurParamsProvider.getTextTitleParams();
        } else if (currentTextColor == textSecondaryColor
                || (currentHintTextColor == textSecondaryColor && TextUtils.isEmpty(blurView.getText()))) {
            if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                enhancedColor = 0x9EFAFAFA;
                blurParams = BlurParamsProvider.getTextSecondaryNightParams();
            } else {
                enhancedColor = 0x9E2E2E2E;
                blurParams = BlurParamsProvider.getTextSecondaryDayParams();
            }
        } else if (currentTextColor == textTertiaryColor
                || (currentHintTextColor == textTertiaryColor && TextUtils.isEmpty(blurView.getText()))) {
            if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                enhancedColor = 0x61FAFAFA;
                blurParams = BlurParamsProvider.getTextTertiaryNightParams();
            } else {
                enhancedColor = 0x612E2E2E;
                blurParams = BlurParamsProvider.getTextTertiaryDayParams();
            }
        }

        // Text whose colors match none of the theme colors gets no parameters and no recolor,
        // though its background was already cleared above.
        if (blurParams == null) {
            return;
        }

        applyEnhancedColor(blurView, enhancedColor);

        ReflectUtils.invokeByClassName(null,
                "setHnBlurParameters",
                new Class[]{View.class, blurParamsClass},
                new Object[]{blurView, blurParams},
                "com.hihonor.android.view.ViewEx");
    }

    /**
     * Walks the view tree depth-first and gives each view a chance to enhance its own contrast. A
     * ColorEnhanceView handles itself and its subtree, so the walk does not descend into it.
     */
    private void applyChildrenEnhance(boolean isBlurEnabled, View view) {
        if (view instanceof ColorEnhanceView) {
            ColorEnhanceView colorEnhanceView = (ColorEnhanceView) view;
            colorEnhanceView.applyColorEnhance(isBlurEnabled);
            return;
        }

        // A view tagged TRUE under colorEnhanceViewId is asked by reflection whether it handled
        // its children. A Boolean true ends the walk there; any other result continues into its
        // children.
        boolean isChildColorEnhance = Boolean.TRUE.equals(view.getTag(colorEnhanceViewId));
        if (isChildColorEnhance) {
            Class<?> clazz = view.getClass();
            Object isColorEnhance = ReflectUtils.invokeMethod(view,
                    "isDoChildColorEnhance", new Class[]{ boolean.class },
                    new Object[]{ isBlurEnabled }, clazz);
            if (isColorEnhance instanceof Boolean && (Boolean) isColorEnhance) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                applyChildrenEnhance(isBlurEnabled, child);
            }
        }
    }

    private boolean isValidColor(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        return alpha >= 0 && alpha <= 255 && red >= 0 && red <= 255 && green >= 0
                && green <= 255 && blue >= 0 && blue <= 255;
    }

    /**
     * Sets the color of one drawable layer by reflection. A non-null result from the reflective
     * call is taken as success.
     */
    private boolean setDrawableLayerColor(Drawable customizeDrawable, int color, int layerId) {
        if (customizeDrawable == null) {
            return false;
        }

        Class<?> clazz = customizeDrawable.getClass();
        Object result = ReflectUtils.invokeMethod(customizeDrawable,
                "setLayerColor", new Class[] {int.class, int.class},
                new Object[] {color, layerId}, clazz);

        return result != null;
    }

    /**
     * Formats a color as eight uppercase hex digits, for example 0x80345678 as "#80345678".
     */
    private String toHexColor(int c) {
        return String.format("#%08X", c);
    }

    /**
     * Attaches the current outline object to the host view. It only logs when the view, the
     * outline or device support is missing.
     */
    private void applyBlurOutline() {
        boolean deviceBlurSupported = (blurView != null && blurOutline != null)
                && this.deviceBlurSupported;
        if (deviceBlurSupported) {
            try {
                ReflectUtils.invokeByClassName(null,
                        "setBlurOutline",
                        new Class[] {View.class, Class.forName("com.hihonor.android.graphics.BlurOutlineEx")},
                        new Object[] {blurView, blurOutline},
                        "com.hihonor.android.view.ViewEx");
            } catch (ClassNotFoundException e) {
                HnLogger.errorLog(TAG, "Can't find method : setHnBlurOutLine");
            }
        } else {
            HnLogger.errorLog(TAG,
                    "set HnBlur outLine fail because of: "
                            + "mBlurView is null = " + (blurView == null)
                            + "mBlurOutline is null = " + (blurOutline == null)
                            + "device blur ability = " + this.deviceBlurSupported);
        }
    }

    /**
     * Saves a text view's full text and hint ColorStateLists (isSave true), or removes the saved
     * entry and reapplies it (false). Non-text views are ignored.
     */
    private void saveOrRestoreTextColors(View textRestore, boolean isSave) {
        if (!(textRestore instanceof TextView)) {
            return;
        }

        TextView textView = (TextView) textRestore;

        if (isSave) {
            // The first save wins, as for icons, so repeated enables keep the true original
            // colors.
            if (savedColorStates.containsKey(textView)) {
                return;
            }
            ColorStateList tvColor = textView.getTextColors();
            ColorStateList hintTvColor = textView.getHintTextColors();
            HashMap<String, ColorStateList> map = new HashMap<>();
            map.put("textColor", tvColor);
            map.put("hintTextColor", hintTvColor);
            savedColorStates.put(textView, map);
        } else {
            HashMap<String, ColorStateList> map = savedColorStates.remove(textView);
            if (map != null) {
                ColorStateList textColor = map.get("textColor");
                // Each color is restored separately and only while the view still shows an
                // enhanced color. Text the app recolored meanwhile keeps the app's color.
                if (textColor != null && enhancedColors.contains(textView.getCurrentTextColor())) {
                    textView.setTextColor(textColor);
                }
                ColorStateList hintTextColor = map.get("hintTextColor");
                if (hintTextColor != null && enhancedColors.contains(textView.getCurrentHintTextColor())) {
                    textView.setHintTextColor(hintTextColor);
                }
            }
        }
    }

    /**
     * True only when the reflective layer count is exactly 1. A null drawable or a failed call
     * (-1) gives false.
     */
    private boolean isSingleLayerIcon(Drawable drawable) {
        if (drawable == null) {
            return false;
        }

        return getLayerCount(drawable) == 1;
    }

    /**
     * Reports blur support for the app's own package. It gives false when the context is null or
     * the package is themed, and otherwise defers to checkBlurVersion.
     */
    public static boolean isDeviceBlurAbilityOn(Context context) {
        if (context == null) {
            HnLogger.errorLog(TAG,
                    "Failure: Context is null in get device's blurability");
        } else {
            if (!isPackageInTheme(context.getResources(),
                    context.getPackageName())) {
                return checkBlurVersion(context.getResources());
            } else {
                HnLogger.errorLog(TAG,
                        "isDeviceBlurAbilityOn: Current theme not supported");
            }
        }

        return false;
    }

    /**
     * A registered caller skips the theme check and goes straight to checkBlurVersion.
     */
    public static boolean isBlurAbilityAvailable(Context context,
            boolean isRegistered) {
        return isRegistered ? checkBlurVersion(context.getResources())
                : isDeviceBlurAbilityOn(context);
    }

    /**
     * Checks the device step by step and records the outcome in the static blurVersion. The
     * platform blur version must be exactly 2, the blur property must be on (unless debug blur is
     * set), the parameters class must load, and the integer resource must be positive.
     */
    public static boolean checkBlurVersion(Resources resources) {
        String text = "Failure\uff1aThe blur version is not supported";
        Object isSupported = ReflectUtils.invokeByClassName(null,
                "getHnBlurVersion", null, null, "com.hihonor.android.view.HnBlurParametersEx");
        // A non-Integer result, for example when the reflective call fails, counts as unsupported.
        boolean isDeviceUseNewVersion = isSupported instanceof Integer && (int) isSupported == 2;
        if (!isDeviceUseNewVersion) {
            HnLogger.errorLog(TAG, text);
            blurVersion = 0;
        } else {
            // With debug blur enabled, both the property and the null-resources checks are
            // skipped.
            if (!debugBlurEnabled) {
                Object hasProp = ReflectUtils.invokeByClassName(null,
                        "getBoolean", new Class[] {String.class, boolean.class},
                        new Object[] {"sf.hwui.viewBlurBackground", false},
                        "com.hihonor.android.os.SystemPropertiesEx");
                if (hasProp == null || !((boolean) hasProp)) {
                    text = "Failure\uff1aThe device is not configured with blur parameters";
                    HnLogger.errorLog(TAG, text);
                    blurVersion = 0;
                    return false;
                }
                // This check sits inside the non-debug branch, so in debug mode null resources
                // reach the final return instead.
                if (resources == null) {
                    text = "Failure\uff1aResource is null in getting device's blurability";
                    HnLogger.errorLog(TAG, text);
                    blurVersion = 0;
                    return false;
                }
            }

            text = "Failure\uff1aDevice has no blur ability.";
            try {
                Class.forName("com.hihonor.android.view.HnBlurParametersEx");
            } catch (ClassNotFoundException e) {
                HnLogger.errorLog(TAG, text);
                blurVersion = 0;
                return false;
            }

            // With null resources, blurVersion is not updated here and the result reflects
            // whatever value was cached before.
            if (resources != null) {
                try {
                    int blurSwitchId = resources.getIdentifier(
                            "hn_uikit_blur_type", "integer", "androidhnext");
                    blurVersion = resources.getInteger(blurSwitchId);
                } catch (Resources.NotFoundException e) {
                    HnLogger.errorLog(TAG,
                            "Failure: Device's blurswitch is off.");
                    blurVersion = 0;
                }
            }

            // A resource value of 0 or below reads as blur switched off.
            return blurVersion > 0;
        }

        return false;
    }

    /**
     * Asks the platform by reflection whether packageName is covered by the current theme. A null
     * argument or a non-Boolean answer gives false.
     */
    public static boolean isPackageInTheme(Resources resources,
            String packageName) {
        if (themeBlocked) {
            return false;
        }

        if (resources == null || packageName == null) {
            HnLogger.errorLog(TAG,
                    "isPackageInTheme : Package name is null");
            return false;
        }

        Object isPackageInThemes = ReflectUtils.invokeByClassName(null,
                "isPackageInThemes", new Class[] {Resources.class, String.class},
                new Object[] {resources, packageName},
                "com.hihonor.android.content.res.ResourcesEx");
        if (isPackageInThemes instanceof Boolean) {
            return (boolean) isPackageInThemes;
        } else {
            HnLogger.errorLog(TAG, "isPackageInTheme: Can't get theme");
        }

        return false;
    }

    /**
     * Read only on later enables. It does not change the view's current clipping.
     */
    public void setClipToOutlineEnabled(boolean clipToOutlineEnabled) {
        this.clipToOutlineEnabled = clipToOutlineEnabled;
    }

    /**
     * Same as setViewBlurEnabled with recoloring on. It does nothing without a host view, a
     * parameters class or device support.
     */
    public HnBlurSwitch setBlurEnabled(boolean isBlurEnable) {
        boolean isBlurSupported = blurView != null && blurParamsClass != null
                && deviceBlurSupported;
        if (isBlurSupported) {
            setViewBlurEnabled(isBlurEnable, true);
        }
        return this;
    }

    /**
     * Applies or clears the mode parameters on the host view, then walks its children for
     * self-enhancing views. needRecode controls whether the host view's own text color or icon
     * tint is changed or restored.
     */
    public HnBlurSwitch setViewBlurEnabled(boolean isBlurEnable,
            boolean needRecode) {
        boolean isBlurSupported = blurView != null && blurParamsClass != null
                && deviceBlurSupported;
        if (isBlurSupported) {
            if (isBlurEnable) {
                if (clipToOutlineEnabled) {
                    blurView.setClipToOutline(true);
                }

                HnLogger.errorLog(TAG,
                        "setViewBlurEnableBlurView = " + blurView
                                + "isBlurEnable = " + isBlurEnable);

                // Recoloring runs before the parameters are applied and only for modes in the text
                // color table.
                if (needRecode) {
                    applyBlurTextColor(blurView);
                }

                ReflectUtils.invokeByClassName(null,
                        "setHnBlurParameters",
                        new Class[] {View.class, blurParamsClass},
                        new Object[] {blurView, blurParams},
                        "com.hihonor.android.view.ViewEx");
            } else {
                // Disabling puts back the clipping captured in build, even if clipToOutlineEnabled
                // never turned it on.
                blurView.setClipToOutline(clipToOutlineDefault);

                if (needRecode) {
                    saveOrRestoreTextColors(blurView, false);
                    saveOrRestoreIconTint(blurView, false);
                }

                ReflectUtils.invokeByClassName(null,
                        "setHnBlurParameters",
                        new Class[] {View.class, blurParamsClass},
                        new Object[] {blurView, noBlurParams},
                        "com.hihonor.android.view.ViewEx");
            }

            // Always true in this class, so children are walked on every enable and disable.
            if (childColorEnhanceEnabled) {
                applyChildrenEnhance(isBlurEnable, blurView);
            }
        }

        return this;
    }

    /**
     * Validates the host view and context, caches device support, and resolves the tag ids and
     * theme colors. initReflection runs last because it needs both blurMode and
     * deviceBlurSupported.
     */
    public void build(int blurTypeId) {
        if (blurView == null || context == null) {
            throw new IllegalArgumentException(
                    "HnBlurSwitch.build : mBlurView or mContext must not null: "
                    + blurTypeId);
        } else {
            blurMode = blurTypeId;
        }
        // Taken before any enable changes clipping, so it holds the view's original setting.
        clipToOutlineDefault = blurView.getClipToOutline();
        // A positive cached blurVersion from any earlier instance skips the full capability check.
        deviceBlurSupported = (blurVersion > 0) || isBlurAbilityAvailable(context, false);

        try {
            colorEnhanceViewId = context.getResources().getIdentifier("color_enhance_view", "id", HNEXT_PACKAGE_NAME);
            colorEnhanceTertiaryId = context.getResources().getIdentifier("hn_color_enhance_tertiary", "id", HNEXT_PACKAGE_NAME);
        } catch (Resources.NotFoundException e) {
            HnLogger.errorLog(TAG,
                    "Unable to obtain contrast enhance ability flag");
            colorEnhanceViewId = -1;
            colorEnhanceTertiaryId = -1;
        }

        // Resolved once here. A theme change afterwards is not seen by applyTextBlur's color
        // matching.
        textSecondaryColor = context.getResources().getColor(R.color.magic_color_text_secondary);
        textSecondaryInverseColor = context.getResources().getColor(R.color.magic_text_secondary_inverse);
        textTertiaryColor = context.getResources().getColor(R.color.magic_color_text_tertiary);
        textTertiaryInverseColor = context.getResources().getColor(R.color.magic_text_tertiary_inverse);

        initReflection();
    }

    /**
     * Reads the maskColor field of the parameters object by reflection. It gives -1 when
     * unsupported or unreadable, and an opaque white mask (0xFFFFFFFF) also reads as -1.
     */
    public int getMaskColor() {
        if (deviceBlurSupported && blurParams != null) {
            Object maskColor = ReflectUtils.getFieldValue(blurParams, "maskColor", blurParamsClass);
            return maskColor instanceof Integer ? (int) maskColor : -1;
        }
        return -1;
    }

    /**
     * Sets the outline's clip-only flag and reapplies the outline to the host view.
     */
    public void setOnlyClip(boolean onlyClip) {
        boolean isBlurSupported = deviceBlurSupported && (blurOutline != null);
        if (isBlurSupported) {
            boolean isReflected = ReflectUtils.hasMethod(
                    "setOnlyClip", new Class[] {boolean.class}, "com.hihonor.android.graphics.BlurOutlineEx");
            // If the outline class lacks the method, device support is switched off for this
            // instance, which makes every later blur call a no-op.
            if (!isReflected) {
                deviceBlurSupported = false;
                return;
            }
            ReflectUtils.invokeByClassName(blurOutline,
                    "setOnlyClip", new Class[] {boolean.class}, new Object[] {onlyClip},
                    "com.hihonor.android.graphics.BlurOutlineEx");
            // Reapplying is what pushes the changed outline to the view.
            applyBlurOutline();
        }
    }

    /**
     * Sets a rounded rectangle on the outline and reapplies it. A missing setRoundRect method
     * switches device support off as in setOnlyClip.
     */
    public void setRoundRect(int left, int top, int right, int bottom, float radius) {
        boolean isBlurSupported = deviceBlurSupported && (blurOutline != null);
        if (isBlurSupported) {
            boolean isReflected = ReflectUtils.hasMethod("setRoundRect", TYPE_OUTLINE,
                    "com.hihonor.android.graphics.BlurOutlineEx");
            if (!isReflected) {
                deviceBlurSupported = false;
                return;
            }
            ReflectUtils.invokeByClassName(blurOutline,
                    "setRoundRect", TYPE_OUTLINE, new Object[]{ left, top, right, bottom, radius },
                    "com.hihonor.android.graphics.BlurOutlineEx");
            applyBlurOutline();
        }
    }

    /**
     * Uses the non-title selection rules.
     */
    public HnBlurSwitch enhanceView(View view, boolean isBlurEnabled) {
        enhanceViewWithMode(view, isBlurEnabled, false);

        return this;
    }

    /**
     * Only TextView and ImageView are accepted. An ImageView goes to applyImageBlur and a TextView
     * to applyTextBlur.
     */
    public HnBlurSwitch enhanceViewWithMode(View view, boolean isBlurEnabled, boolean isTitle) {
        if (!deviceBlurSupported) {
            return this;
        }
        boolean legal = view instanceof TextView || view instanceof ImageView;
        if (!legal) {
            HnLogger.errorLog(TAG,
                    "HnBlurSwitch: enhancedView is illegal");
            return this;
        }
        if (view instanceof TextView) {
            applyTextBlur((TextView) view, isBlurEnabled, isTitle);
        }
        if (view instanceof ImageView) {
            applyImageBlur((ImageView) view, isBlurEnabled, isTitle);
        }
        return this;
    }

    /**
     * Replaces the RGB of the mask color in the parameters object but keeps its current alpha.
     */
    public void setCustomizeBlurMaskColor(int customizeColor) {
        if (!deviceBlurSupported || blurParams == null || !isValidColor(customizeColor)) {
            return;
        }
        // -1 also covers an opaque white mask, which is left unchanged here.
        if (getMaskColor() == -1) {
            return;
        }
        // Keep the alpha of the current mask color, take RGB from the customized one
        customizeColor &= 0x00FFFFFF;
        maskColorValue = getMaskColor();
        // For example, a current mask of 0x80FFFFFF and a customized color of 0x12345678 give
        // 0x80345678.
        int targetColor = (customizeColor | (maskColorValue & 0xFF000000));
        HnLogger.debugLog(TAG,
                "setCustomizeBlurMaskColor : TargetColor = "
                        + toHexColor(targetColor));
        // Only the parameters object is changed. This method does not call setHnBlurParameters on
        // the view itself.
        ReflectUtils.setFieldValue("maskColor", blurParams, targetColor, blurParamsClass);
    }

}
