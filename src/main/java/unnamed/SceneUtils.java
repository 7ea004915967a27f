package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.hihonor.uikit.transparency.effect.SceneType;

public final class SceneUtils {
    private
    static String namespaceUri;

    /**
     * Adds the transparency on/off mode to the given scene mode.
     *
     * @param styleResolver resolver deciding whether transparency is on; null means off
     * @param sceneMode scene mode bits to combine with
     * @return the combined mode
     */
    public static int combineSceneMode(TransparencyStyleResolver styleResolver, int sceneMode) {
        // A null resolver, or one that does not apply, means transparency is off.
        final SceneType defaultFts =
            (styleResolver == null || !styleResolver.shouldApply(null)) ? SceneType.TransparencyOFF
                : SceneType.TransparencyOn;

        // The transparency bit is ORed into sceneMode, so bits already set are kept and never
        // cleared.
        return (sceneMode | defaultFts.getMode());
    }

    /**
     * Reads the hnTransparencyScenes attribute.
     *
     * @param context context
     * @param attrs attrs
     * @return the decoded attribute value, or 0 when missing or not a number
     */
    public static int readSceneMode(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) {
            return 0;
        }
        try {
            // The namespace is chosen on the first readable call and reused by every later call.
            if (namespaceUri == null) {
                namespaceUri = TransparencyClassNames.isUiKitPlatform() ? "http://schemas.android.com/apk/res-auto"
                    : "http://schemas.android.com/apk/res/androidhnext";
            }

            final String str = attrs.getAttributeValue(namespaceUri, "hnTransparencyScenes");
            if (null != str) {
                // Integer.decode accepts hex and octal forms, for example "0x10" gives 16 and
                // "010" gives 8. An unparsable value throws and falls back to 0.
                return Integer.decode(str);
            }
        } catch (Exception e) {
            // Unreadable value falls back to 0.
        }

        return 0;
    }
}
