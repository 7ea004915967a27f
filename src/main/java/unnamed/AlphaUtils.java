package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Colour and alpha maths of the transparency materials. A material colour is kept either whole
 * (0xAARRGGBB) or split into an RGB part (0xRRGGBB) and an alpha part (0..255), paired by index.
 */
public class AlphaUtils {
    private static final int RGB_MASK = 0x00FFFFFF;

    /**
     * RGB part of a colour, without its alpha. Example: 0x80F2F3F6 gives 0xF2F3F6.
     */
    public static int rgbOf(int color) {
        return color & RGB_MASK;
    }

    /**
     * Alpha part of a colour, 0..255. Example: 0x80F2F3F6 gives 0x80.
     */
    public static int alphaOf(int color) {
        return color >>> 24;
    }

    /**
     * Joins RGB parts and alpha parts paired by index into whole colours; the result is as long as
     * the shorter array. Example: {0xF2F3F6}, {0x66} gives {0x66F2F3F6}.
     */
    public static int[] mergeColors(int[] rgbColors, int[] alphas) {
        if (rgbColors == null || alphas == null) {
            return null;
        }
        int length = Math.min(rgbColors.length, alphas.length);
        int[] colors = new int[length];
        for (int i = 0; i < length; i++) {
            colors[i] = applyAlpha(alphas[i], rgbColors[i]);
        }
        return colors;
    }

    /**
     * The colour made fully opaque, so the alpha applied next is the whole alpha of the result.
     */
    public static int normalizeColor(int color) {
        return color | ~RGB_MASK;
    }

    /**
     * The RGB part of color with the given alpha, clamped to 0..255. Example: alpha 0x4D on
     * 0xFFF2F3F6 gives 0x4DF2F3F6.
     */
    public static int applyAlpha(int alpha, int color) {
        int clamped = Math.max(0, Math.min(255, alpha));
        return (clamped << 24) | (color & RGB_MASK);
    }

    /**
     * Alpha for a transparency degree (0..100 percent): with transparency on the material lets
     * that share of the background through, so degree 60 gives 102; the off alpha keeps the
     * material opaque.
     */
    public static int getSceneAlpha(Context context, int degree, boolean isOff) {
        if (isOff) {
            return 255;
        }
        int clamped = Math.max(0, Math.min(100, degree));
        return Math.round(255 * (100 - clamped) / 100f);
    }

    /**
     * The colour state list of resId as it resolves in dark (night) or light mode; null for 0 or
     * a missing resource.
     */
    public static ColorStateList getColorStateList(Context context, int resId, boolean isDark) {
        if (context == null || resId == 0) {
            return null;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (isDark ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        try {
            return context.createConfigurationContext(configuration).getResources()
                    .getColorStateList(resId, context.getTheme());
        } catch (Resources.NotFoundException e) {
            DebugLog.error("Trans_AlphaUtils", "getColorStateList not found: " + resId);
            return null;
        }
    }
}
