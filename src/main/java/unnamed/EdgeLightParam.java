/*
 * Wraps a platform edge light parameter object that is created and driven only through reflection,
 * so this code refers to that class only by name. The constructor builds the object from a color
 * and a maximum linear ratio. Each setter forwards one value to the method of the same name on
 * that object, getParams returns the raw object, and getParamClass loads the same class by name.
 */
package unnamed;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

public class EdgeLightParam {
    private Object nativeParams;

    public EdgeLightParam(int color, float maxLinearRatio) {
        // The argument types must match the target constructor exactly, as primitive int and
        // float, for reflection to find it.
        nativeParams = ReflectUtils.newInstance(
            "com.hihonor.android.graphics.material.atomiceffect.EdgeLightParamEx",
            new Class[] {int.class, float.class},
            new Object[] {color, maxLinearRatio});
    }

    public static Class<?> getParamClass() {
        return FwkCompat.loadClass("com.hihonor.android.graphics.material.atomiceffect.EdgeLightParamEx");
    }

    public Object getParams() {
        return nativeParams;
    }

    public void setColor(int color) {
        ReflectUtils.invokeMethod(nativeParams,"setColor", new Class[]{int.class}, new Object[]{color}, "com.hihonor.android.graphics.material.atomiceffect.EdgeLightParamEx");
    }

    public void setMaxLinearRatio(float maxRatio) {
        ReflectUtils.invokeMethod(nativeParams,"setMaxLinearRatio", new Class[]{float.class}, new Object[]{maxRatio}, "com.hihonor.android.graphics.material.atomiceffect.EdgeLightParamEx");
    }

    public void setMinLinearRatio(float minRatio) {
        ReflectUtils.invokeMethod(nativeParams,"setMinLinearRatio", new Class[]{float.class}, new Object[]{minRatio}, "com.hihonor.android.graphics.material.atomiceffect.EdgeLightParamEx");
    }

    public void setSpreadRatio(float spreadRatio) {
        ReflectUtils.invokeMethod(nativeParams,"setSpreadRatio", new Class[]{float.class}, new Object[]{spreadRatio}, "com.hihonor.android.graphics.material.atomiceffect.EdgeLightParamEx");
    }

    @Override
    public String toString() {
        Object obj = ReflectUtils.invokeMethod(nativeParams,"toString", null, null, "com.hihonor.android.graphics.material.atomiceffect.EdgeLightParamEx");
        // Falls back to a fixed placeholder when the reflective call yields null.
        return obj != null ? obj.toString() : "EdgeLightParamEx{}";
    }
}
