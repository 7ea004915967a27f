/*
 * Reads transparency-material and display settings from integer, string and bool resources looked
 * up by name in the androidhnext package. Each value is cached in a static field so later calls
 * skip the lookup once a value is stored. Most fields use -1 for not-yet-read and store booleans
 * as 1 or 0. defaultMode and glassMaterial use -2 instead, so that a cached -1 can mean not
 * configured. getTransparencyMaterial combines an override, a system setting and these values
 * without caching its own result.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;

public class DisplayUtils {

    private static int defaultMode = -2;

    private static int glassMaterial = -2;

    private static int flowLight = -1;

    private static int lightAnimType = -1;

    private static int outlineShadow = -1;

    private static int hdr = -1;

    private static int glassFlag = -1;

    private static int level = -1;

    private static int launcherMode = -1;

    private static float headroomRatio;

    /**
     * get defaultMode from config_transparent_mode_default_material
     *
     * @param context context
     * @return 材质配置
     */
    public static int getDefaultMode(Context context) {
        if (defaultMode != -2) {
            return defaultMode;
        }
        // A null context returns -1 without caching, so a later call that has a context still
        // reads the resource.
        if (context == null) {
            return -1;
        }
        Resources res = context.getResources();
        int modeId = res.getIdentifier("config_transparent_mode_default_material",
            "integer", "androidhnext");
        if (modeId > 0) {
            defaultMode = res.getInteger(modeId);
            DebugLog.debug("Trans_Config", "config_transparent_mode_default_material is "
                + defaultMode);
        } else {
            // A missing resource is cached as -1, which the -2 sentinel keeps distinct from
            // unread.
            defaultMode = -1;
        }
        return defaultMode;
    }

    /**
     * get 透明材质配置（纯文本)
     *
     * @param context context
     * @return 透明材质配置
     */
    public static int getGlassMaterial(Context context) {
        if (glassMaterial != -2) {
            return glassMaterial;
        }
        if (context == null) {
            return -1;
        }
        Resources res = context.getResources();
        int modeId = res.getIdentifier("hn_transparent_material_glass", "string",
            "androidhnext");
        if (modeId > 0) {
            String mode = res.getString(modeId);
            DebugLog.debugValues("Trans_Config", "hn_transparent_material_glass is ", mode);
            // The resource is a bit mask written in binary, so "110" parses to 6. An empty or
            // non-binary string caches -1.
            if (!TextUtils.isEmpty(mode) && isBinaryString(mode)) {
                glassMaterial = Integer.parseInt(mode, 2);
            } else {
                glassMaterial = -1;
            }
        } else {
            glassMaterial = -1;
        }
        return glassMaterial;
    }

    /**
     * get 材质Mode
     *
     * @param context context
     * @return 材质Mode
     */
    public static int getTransparencyMaterial(Context context) {
        // Resolution order: a texture from UiModeTransparency that is neither 0 nor -1 wins, then
        // the transparency_material system setting under the same test, then the resource default.
        int material = UiModeTransparency.getInstance().getTransparentTexture();
        if (material != -1 && material != 0) {
            return material;
        }

        if (context == null) {
            return 0;
        }
        //get material config
        int userMaterial = Settings.System.getInt(context.getContentResolver(),
            "transparency_material", -1);
        if (userMaterial != -1 && userMaterial != 0) {
            return userMaterial;
        }

        int defaultMode = getDefaultMode(context);
        int glassMode = getGlassMaterial(context);
        // The default mode is used only if it shares a bit with the glass mask. Default 2 with
        // glass "110" (6) gives 2 & 6 = 2 and returns 2, while default 1 gives 0 and the method
        // returns 0.
        if (defaultMode != -1 && glassMode != -1 && (defaultMode & glassMode) != 0) {
            return defaultMode;
        }
        return 0;
    }

    /**
     * get launcher transparency mode
     *
     * @param context context
     * @return launcher transparency mode
     */
    public static int getLauncherMode(Context context) {
        if (launcherMode != -1) {
            return launcherMode;
        }

        Resources res = context.getResources();
        int launcherModeId = res.getIdentifier("launcher_transparency_mode",
            "integer", "androidhnext");
        if (launcherModeId > 0) {
            launcherMode = context.getResources().getInteger(launcherModeId);
            DebugLog.debug("Trans_Config", "launcher_transparency_mode is " + launcherMode);
        } else {
            // A missing resource caches 0, which the -1 sentinel keeps distinct from unread.
            launcherMode = 0;
        }
        return launcherMode;
    }

    /**
     * get headroom ratio
     *
     * @param context context
     * @return ratio
     */
    public static float getHeadroomRatio(Context context) {
        // 0.0f is both the unread sentinel and the fallback, so a missing, invalid or zero ratio
        // is looked up again on every call.
        if (headroomRatio != 0.0f) {
            return headroomRatio;
        }
        if (context == null) {
            return 0.0f;
        }
        Resources res = context.getResources();
        int modeId = res.getIdentifier("hn_transparent_material_headroom_or_max_ratio",
            "string",
            "androidhnext");
        if (modeId > 0) {
            String mode = res.getString(modeId);
            DebugLog.debug("Trans_Config", "hn_transparent_material_headroom_or_max_ratio is "
                + mode);
            // Only unsigned digits with at most one dot reach Float.parseFloat, so it never sees a
            // sign or an exponent.
            if (!TextUtils.isEmpty(mode) && isDecimal(mode)) {
                headroomRatio = Float.parseFloat(mode);
            } else {
                headroomRatio = 0.0f;
            }
        } else {
            headroomRatio = 0.0f;
        }
        return headroomRatio;
    }

    /**
     * get 材质透光能力
     *
     * @param context context
     * @return 材质透光等级
     */
    public static int getLevel(Context context) {
        if (level != -1) {
            return level;
        }
        if (context == null) {
            return -1;
        }
        Resources res = context.getResources();
        int modeId = res.getIdentifier("hn_transparent_material_level",
            "integer", "androidhnext");
        if (modeId > 0) {
            level = res.getInteger(modeId);
            DebugLog.debug("Trans_Config", "hn_transparent_material_level is " + level);
        } else {
            // A missing resource returns -1 without caching, so each call repeats the lookup.
            return -1;
        }
        return level;
    }

    /**
     * Empty input counts as binary; getGlassMaterial rejects empty strings before calling this.
     */
    private static boolean isBinaryString(String value) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '0' && c != '1') {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts forms like "12", "1.5", ".5" and "2.", and rejects a lone dot, a second dot, signs
     * and any other character.
     */
    private static boolean isDecimal(String value) {
        if (TextUtils.isEmpty(value) || ".".equals(value)) {
            return false;
        }
        boolean hasDot = false;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '.') {
                if (hasDot) {
                    return false;
                }
                hasDot = true;
            } else if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否支持流光效果
     *
     * @param context context
     * @return 是否支持流光效果
     */
    public static boolean isFlowLight(Context context) {
        if (flowLight != -1) {
            return flowLight == 1;
        }
        if (context == null) {
            return false;
        }
        Resources res = context.getResources();
        int modeId = res.getIdentifier("hn_transparent_material_flowLight",
            "bool", "androidhnext");
        if (modeId > 0) {
            // Stored as 1 or 0 so that -1 stays free to mean unread; a missing resource caches 0.
            flowLight = res.getBoolean(modeId) ? 1 : 0;
            DebugLog.debug("Trans_Config", "hn_transparent_material_flowLight is "
                + (flowLight == 1));
        } else {
            flowLight = 0;
        }
        return flowLight == 1;
    }

    /**
     * 是否支持动态范围
     *
     * @param context context
     * @return 是否支持动态范围
     */
    public static boolean isHdr(Context context) {
        if (context == null) {
            return false;
        }

        // The HDR screen check runs on every call before the cache is read, so the cached flag
        // applies only while the current configuration reports an HDR screen.
        if (!context.getResources().getConfiguration().isScreenHdr()) {
            return false;
        }
        if (hdr != -1) {
            return hdr == 1;
        }
        Resources res = context.getResources();
        int modeId = res.getIdentifier("hn_transparent_material_hdr",
            "bool", "androidhnext");
        if (modeId > 0) {
            boolean value = res.getBoolean(modeId);
            DebugLog.debug("Trans_Config", "hn_transparent_material_hdr is " + value);
            hdr = value ? 1 : 0;
        } else {
            hdr = 0;
        }
        return hdr == 1;
    }

    /**
     * 是否是浅色系透明材质
     *
     * @param context context
     * @return 是否是浅色系透明材质
     */
    public static boolean isLightGlass(Context context) {

        if (glassFlag != -1) {
            return glassFlag == 1;
        } else {
            // Light glass is bit value 2 of the glass mask, so "10" gives true and "01" gives
            // false. A -1 mask, including the one a null context yields, is cached here as 0.
            int mat = getGlassMaterial(context);
            if (mat != -1) {
                glassFlag = (mat & 2) != 0 ? 1 : 0;
                return glassFlag == 1;
            }
            glassFlag = 0;
        }
        return false;
    }

    /**
     * 是否支持外阴影
     *
     * @param context context
     * @return 是否存在外阴影
     */
    public static boolean isOutlineShadow(Context context) {
        // Same read-once pattern as isFlowLight: a null context returns false without caching, and
        // a missing resource caches 0.
        if (outlineShadow != -1) {
            return outlineShadow == 1;
        }
        if (context == null) {
            return false;
        }
        Resources res = context.getResources();
        int modeId = res.getIdentifier("hn_transparent_material_outlineShadow",
            "bool", "androidhnext");
        if (modeId > 0) {
            boolean value = res.getBoolean(modeId);
            DebugLog.debug("Trans_Config", "hn_transparent_material_outlineShadow is " + value);
            outlineShadow = value ? 1 : 0;
        } else {
            outlineShadow = 0;
        }
        return outlineShadow == 1;
    }

    /**
     * 是否支持光效流光
     *
     * @param context context
     * @return 是否支持光效流光
     */
    public static boolean isLightAnim(Context context) {
        if (lightAnimType != -1) {
            return lightAnimType == 1;
        }
        if (context == null) {
            return false;
        }

        Resources res = context.getResources();
        int modeId = res.getIdentifier("hn_light_anim_type",
            "integer", "androidhnext");
        if (modeId > 0) {
            boolean value = res.getBoolean(modeId);
            DebugLog.debug("Trans_Config", "hn_light_anim_type is " + value);
            // Cached as 1 or 0 like the other flags, with a missing resource caching 0.
            lightAnimType = value ? 1 : 0;
        } else {
            lightAnimType = 0;
        }
        return lightAnimType == 1;
    }
}
