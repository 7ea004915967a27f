/*
 * Effect target whose material is a frost glass object created by reflection. Blur settings are
 * kept locally and also forwarded to that material as the renderer's native parameter.
 */
package unnamed;

/**
 * Default effect target (frost glass).
 */
public class DefaultEffectTarget extends EffectTarget {

    private GradientBlurRenderer blurParams;

    public DefaultEffectTarget() {
        // Created with no constructor arguments; every later call on the material goes through
        // reflection.
        material = ReflectUtils2.newInstance("com.hihonor.android.graphics.material.HnFrostGlassMaterial", null, null);
    }

    @Override
    public void setBlurParams(GradientBlurRenderer blurParam) {
        // The renderer is stored before forwarding, and a null renderer forwards null to the
        // material.
        blurParams = blurParam;
        Object obtain;
        if (blurParam != null) {
            obtain = blurParam.getNativeParam();
        } else {
            obtain = null;
        }
        ReflectUtils2.invoke(this.material, "setBlurParamEx", new Class[]{GradientBlurRenderer.getNativeParamClass()}, new Object[]{obtain}, "com.hihonor.android.graphics.material.HnFrostGlassMaterial");
    }

    public GradientBlurRenderer getBlurParams() {
        return blurParams;
    }
}
