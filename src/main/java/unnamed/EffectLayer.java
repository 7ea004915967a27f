/*
 * Wraps a ShadowParamEx instance created by reflection, either with no arguments or from a radius,
 * x and y offsets and two int values. The instance is exposed only as an Object, and its
 * reflective toString is used when printing.
 */
package unnamed;

public class EffectLayer {

    private Object shadowParam;

    public EffectLayer() {
        // Passing null for both the parameter types and the arguments asks
        // ReflectUtils.newInstance for the no-argument constructor.
        shadowParam = ReflectUtils.newInstance("com.hihonor.android.graphics.material.atomiceffect.ShadowParamEx", null, null);
    }

    public EffectLayer(float shadowRadius, float shadowOffsetX, float shadowOffsetY, int shadow, int bgColor) {
        // The order of these types must match both the target constructor's signature and the
        // argument array below.
        Class<?>[] clazzArr = {float.class, float.class, float.class, int.class, int.class};
        shadowParam = ReflectUtils.newInstance(
                "com.hihonor.android.graphics.material.atomiceffect.ShadowParamEx", clazzArr,
                new Object[]{shadowRadius, shadowOffsetX, shadowOffsetY, shadow, bgColor});
    }

    public Object getShadowParam() {
        return shadowParam;
    }

    @Override
    public String toString() {
        Object shadowParamStr =
                ReflectUtils.invokeMethod(shadowParam, "toString", null, null,
                        "com.hihonor.android.graphics.material.atomiceffect.ShadowParamEx");
        // Falls back to a fixed empty form when the reflective toString call yields null.
        if (shadowParamStr != null) {
            return shadowParamStr.toString();
        } else {
            return "ShadowParamEx{}";
        }
    }
}
