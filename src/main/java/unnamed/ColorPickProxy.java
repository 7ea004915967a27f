/*
 * Adapts a framework color-pick callback interface, looked up by name at run time, to the plain
 * ColorChangeListener. createProxy builds a dynamic proxy of that interface, backed by a new
 * ColorPickProxy. The framework then calls invoke, which reads the averaged value out of the
 * result object by reflection and forwards it with the frame number. The listener and a text tag
 * of the view are fixed at construction, and the tag only feeds debug logging.
 */
package unnamed;

import android.view.View;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ColorPickProxy implements InvocationHandler {
    private String viewTag = "";
    private ColorChangeListener listener;
    public int counter = 0;

    /**
     * Constructor of {@link ColorPickProxy}
     *
     * @param listener the listener
     * @param view the view
     */
    public ColorPickProxy(ColorChangeListener listener, View view) {
        this.listener = listener;
        if (view != null) {
            // String concatenation uses the view's toString, so the tag stays empty when no view
            // is given.
            viewTag = view + "";
        }
    }

    private static Class<?> getColorPickResultClass() {
        return FwkCompat.loadClass(
                "com.hihonor.android.graphics.material.HnMaterialManager$ColorPickResult");
    }

    /**
     * Create a color pick proxy
     *
     * @param listener the listener
     * @param view view
     * @return color pick proxy
     */
    public static Object createProxy(ColorChangeListener listener, View view) {
        try {
            // Returns null instead of throwing when the interface class is absent, so callers must
            // handle a null proxy; any exception while building the proxy also yields null after
            // logging.
            if (!FwkCompat.isClassExist(
                    "com.hihonor.android.graphics.material.HnMaterialManager$IColorPickListenerEx")) {
                return null;
            }
            Class listenerInterface = Class.forName(
                    "com.hihonor.android.graphics.material.HnMaterialManager"
                            + "$IColorPickListenerEx");
            return Proxy.newProxyInstance(listenerInterface.getClassLoader(),
                    new Class[] {listenerInterface}, new ColorPickProxy(listener, view));
        } catch (Exception e) {
            DebugLog.error("Trans_ColorPick_Proxy", "Create proxy failed: " + e.getMessage());
            return null;
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // With no listener, every call, whatever the method, is ignored and returns null.
        if (listener == null) {
            return null;
        }

        if ("colorChangedEx".equals(method.getName())) {
            // args[0] is read as the frame number and args[1] as the result object; the class
            // check keeps an object of any other type from being read reflectively.
            Object colorPickResult = args[1];
            Class<?> resultClass = getColorPickResultClass();
            if (resultClass != null && resultClass.isInstance(colorPickResult)) {
                Object avgValue = ReflectUtils.getFieldValue(colorPickResult, "avgValue",
                        resultClass);
                if (avgValue instanceof Integer) {
                    int color = (Integer) avgValue;

                    // 取值范围 0（透明）到 100（不透明）
                    if (color >= 0 && color <= 100) {
                        // Reached only for values 0 to 100, so a value such as 150 or -1 never
                        // reaches the listener; the unboxing cast assumes args[0] is a Long.
                        long frameNumber = (long) args[0];
                        listener.onColorChanged(frameNumber, color);
                        DebugLog.debug("Trans_ColorPick_Proxy", method.getName() + ", "
                                + " frameNumber: " + frameNumber + ", "
                                + " color: " + color + ", " + viewTag);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Listener for color changes.
     *
     */
    public interface ColorChangeListener {
        /**
         * Call when the color changes.
         *
         * @param frameNumber frame number
         * @param color color
         */
        void onColorChanged(long frameNumber, int color);
    }
}
