/*
 * Wraps an instance of a framework material-options class that is reached only by reflection. The
 * constructor creates the instance from its class name, and each setter forwards one primitive
 * argument to the method of the same name through ReflectUtils. getTarget exposes the raw object
 * so it can be passed into other reflective calls, and toString reports when no instance was
 * produced.
 */
package unnamed;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

public class MaterialOptProxy {
    private static final String CLASS_NAME = "com.hihonor.android.graphics.material.HnMaterialOpt";
    private Object target;

    public MaterialOptProxy() {
        target = ReflectUtils.createInstance(CLASS_NAME, null, null);
    }

    /**
     * Returns the class itself through FwkCompat without creating an instance.
     */
    public static Class<?> getMaterialOptClass() {
        return FwkCompat.loadClass(CLASS_NAME);
    }

    public Object getTarget() {
        return target;
    }

    public void setLayer(boolean value) {
        // The parameter type is the primitive boolean.class, so the lookup matches a method
        // declared with a primitive parameter rather than a Boolean one.
        ReflectUtils.invokeMethod(target, "setLayer", new Class<?>[]{boolean.class},
                new Object[]{value}, CLASS_NAME);
    }

    public void setLayerBackdrop(boolean value) {
        ReflectUtils.invokeMethod(target, "setLayerBackdrop", new Class<?>[]{boolean.class},
                new Object[]{value}, CLASS_NAME);
    }

    public void setLayerBlendMode(int value) {
        // Uses int.class so the lookup matches an int parameter; the same holds for
        // setPreferredFps.
        ReflectUtils.invokeMethod(target, "setLayerBlendMode", new Class<?>[]{int.class},
                new Object[]{value}, CLASS_NAME);
    }

    public void setPreferredFps(int value) {
        ReflectUtils.invokeMethod(target, "setPreferredFps", new Class<?>[]{int.class},
                new Object[]{value}, CLASS_NAME);
    }

    public void setResetClip(boolean value) {
        ReflectUtils.invokeMethod(target, "setResetClip", new Class<?>[]{boolean.class},
                new Object[]{value}, CLASS_NAME);
    }

    public void setResetClipWindow(boolean value) {
        ReflectUtils.invokeMethod(target, "setResetClipWindow", new Class<?>[]{boolean.class},
                new Object[]{value}, CLASS_NAME);
    }

    @Override
    public String toString() {
        // Falls back to fixed text when creating the instance yielded null.
        return target != null ? target.toString() : "null materailOpt proxy";
    }
}
