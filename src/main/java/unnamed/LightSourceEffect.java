/*
 * Holds light-effect settings in public fields and, through reflection, copies them onto one
 * framework light-source parameter object made when this object is built. Callers set the fields,
 * call applyParams, then take the target from getLightSource. Field changes reach the target only
 * on the next applyParams call. If ReflectUtils.newInstance yields null, every setter skips its
 * write.
 */
package unnamed;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

import java.util.Optional;

/**
 * 高亮效果
 */
public class LightSourceEffect {
    /**
     * These Optionals go to the target field as they are, even when empty.
     */
    public Optional<Integer> hotspotColor = Optional.empty();
    public Optional<Integer> radiateColor = Optional.empty();
    public boolean allowLightMove = true;
    public float canvasScale = 0;
    private final Object lightSource = ReflectUtils.newInstance(
        "com.hihonor.android.vieweffect.hnlighteffect.common.HnLightSourceParams", null, null);

    private void setCanvasScale(float canvasScale) {
        if (lightSource != null) {
            ReflectUtils.setField("canvasScale", lightSource, canvasScale, getLightSourceClass());
        }
    }

    private void setHotspotColor(Optional<Integer> color) {
        if (lightSource != null) {
            ReflectUtils.setField("hotspotColor", lightSource, color, getLightSourceClass());
        }
    }

    private void setAllowLightMove(boolean allowLightMove) {
        if (lightSource != null) {
            ReflectUtils.setField("allowLightMove", lightSource, allowLightMove, getLightSourceClass());
        }
    }

    private void setRadiateColor(Optional<Integer> color) {
        if (lightSource != null) {
            ReflectUtils.setField("radiateColor", lightSource, color, getLightSourceClass());
        }
    }



    /**
     * get Light Source Class
     *
     * @return Class
     */
    public static Class<?> getLightSourceClass() {
        // The class is looked up by name again on each setter call.
        return FwkCompat.loadClass("com.hihonor.android.vieweffect.hnlighteffect.common.HnLightSourceParams");
    }

    /**
     * Each of the four fields is copied on every call, so this can be repeated after any change.
     */
    public void applyParams() {
        setHotspotColor(hotspotColor);
        setRadiateColor(radiateColor);
        setAllowLightMove(allowLightMove);
        setCanvasScale(canvasScale);
    }

    public Object getLightSource() {
        return lightSource;
    }
}
