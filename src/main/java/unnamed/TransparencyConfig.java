/*
 * Reads debug and tuning switches for the transparency effects from system properties. The flag
 * fields are read once, when the class loads, while damping and stiffness are read again on every
 * call. An integer switch counts as on only when it equals 1, and unparsable float text falls back
 * to the same default used when the property is unset.
 */
package unnamed;

import android.content.Context;

public class TransparencyConfig {
    private static boolean animatorDebuggable = SystemProps.getInt("hn.transparency.animator.debuggable"
            , 0) == 1;
    private static boolean containerEffectDebuggable = SystemProps.getInt
            ("hn.transparency.container.effect.debuggable", 0) == 1;
    private static boolean colorAnimatorDebuggable = SystemProps.getInt("hn.transparency.color_animator" +
            ".debuggable", 0) == 1;

    /**
     * Only the exact lowercase text true enables this; TRUE or 1 do not.
     */
    public static boolean debugUiKit = "true".equals(SystemProps.get("persist.deep.theme.debug_ui_kit",
            "false"));

    public static int strategy = SystemProps.getInt("hn.transparency.strategy.debuggable",
            0);
    public static int style = SystemProps.getInt("hn.transparency.style.debuggable",
            0);
    public static int colorMode = SystemProps.getInt("hn.transparency.colormode.debuggable",
            0);
    public static int colorPick = SystemProps.getInt("hn.transparency.colorpick.debuggable",
            0);

    /**
     * For example, a property value of abc yields 25.1, the same as an unset property.
     */
    public static float getColorAnimatorDamping() {
        String str = SystemProps.get("hn.transparency.color_animator.damping", "25.1");
        try {
            return Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return 25.1f;
        }
    }

    public static float getColorAnimatorStiffness() {
        String str = SystemProps.get("hn.transparency.color_animator.stiffness", "157.9");
        try {
            return Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return 157.9f;
        }
    }

    public static boolean isColorAnimatorDebuggable() {
        return colorAnimatorDebuggable;
    }

    public static boolean isColorPickEven() {
        // Even values, including the default 0, give true, and 3 gives false. A negative odd value
        // gives -1 from %, so it is false as well.
        return colorPick % 2 == 0;
    }

    /**
     * Returns true for every package when the container-effect debug switch is on; otherwise only
     * package names containing uikitwidget qualify.
     */
    public static boolean isUikitWidgetApp(Context context) {
        return containerEffectDebuggable || context.getPackageName().contains
                ("uikitwidget");
    }

    public static boolean isSupported(Context context) {
        return true;
    }
}
