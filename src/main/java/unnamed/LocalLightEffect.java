/*
 * Wraps an effect object and forwards each operation to it by reflection through ReflectUtils,
 * naming the target class by a string or by the inherited className. Calls that return a value
 * guard against a null target and turn any result of the wrong type into a fixed fallback: false
 * for the layer-mode calls and -2 for setEffectParameters. getLightParams caches an
 * EdgeWidthApplier around the target's light parameters, and applyVisualEffectWithParams applies a
 * LightSourceEffect's parameters before passing its light source along.
 */
package unnamed;

import android.graphics.BlendMode;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

/**
 * LocalLight effect.
 */
public class LocalLightEffect extends EffectBase {
    /**
     * Same object as the one handed to the superclass; every reflective call here uses it as the
     * receiver.
     */
    private final Object effectTarget;

    /**
     * Built on the first getLightParams call with a non-null target and reused afterwards.
     */
    private EdgeWidthApplier lightParams;

    /**
     * Constructor with target as input.
     *
     * @param target Target
     */
    public LocalLightEffect(Object target) {
        super(target);
        effectTarget = target;
    }

    /**
     * Apply layer mode.
     *
     * @param mode The mode
     * @return true if success
     */
    public boolean applyLayerMode(BlendMode mode) {
        // BlendMode exists only from Android Q (API level 29), so older devices and a null target
        // report false without any call.
        if (effectTarget == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        Object pro = ReflectUtils.invokeOrDefault(effectTarget, "applyLayerMode",
                new Class<?>[] {BlendMode.class}, new Object[] {mode}, className);
        // Any result that is not a Boolean, including null, counts as failure.
        if (pro instanceof Boolean) {
            return (boolean) pro;
        }
        return false;
    }

    /**
     * Apply visual effect without params
     *
     * @param updateView UpdateView
     * @param state State
     */
    public void applyVisualEffect(View updateView, int state) {
        ReflectUtils.invokeNamed(effectTarget, "applyVisualEffect",
                new Class<?>[] {View.class, int.class}, new Object[] {updateView, state},
                "com.hihonor.android.vieweffect.effects"
                        + ".api.HnLocalLightEffect");
    }

    /**
     * Change ui mode
     *
     * @param mode The mode
     */
    public void changeUiMode(int mode) {
        ReflectUtils.invokeNamed(effectTarget, "changeUiMode",
                new Class<?>[] {int.class}, new Object[] {mode},
                "com.hihonor.android.vieweffect.effects"
                        + ".api.HnLocalLightEffect");
    }

    /**
     * Apply visual effect with params
     *
     * @param updateView UpdateView
     * @param state State
     * @param parameter Parameter
     */
    public void applyVisualEffectWithParams(View updateView, int state, LightSourceEffect parameter) {
        if (parameter == null || effectTarget == null) {
            return;
        }
        Object lightSourceEffect = parameter.getLightSource();
        parameter.applyParams();
        // The third parameter type comes from LightSourceEffect.getLightSourceClass(), so the
        // reflective lookup matches against that class rather than LightSourceEffect itself.
        ReflectUtils.invokeNamed(effectTarget, "applyVisualEffect",
                new Class<?>[] {View.class, int.class, LightSourceEffect.getLightSourceClass()},
                new Object[] {updateView, state, lightSourceEffect},
                "com.hihonor.android.vieweffect.effects"
                        + ".api.HnLocalLightEffect");
    }

    /**
     * Get a EdgeWidthApplier pointed to a lightParams
     *
     * @return The LightParams
     */
    public EdgeWidthApplier getLightParams() {
        if (effectTarget == null) {
            return null;
        }
        if (lightParams == null) {
            // The reflective result is wrapped even if it is null, and the wrapper is created only
            // once per effect instance.
            Object edgeWidth = ReflectUtils.invokeNamed(effectTarget, "getLightParams", new Class<?>[] {},
                    new Object[] {},
                    "com.hihonor.android.vieweffect.effects"
                            + ".api.HnLocalLightEffect");
            lightParams = new EdgeWidthApplier(edgeWidth);
        }
        // applyEdgeWidths runs on every call, not only when the wrapper is first built.
        lightParams.applyEdgeWidths();
        return lightParams;
    }

    /**
     * Returns -2 when there is no target or when the reflective result is not an Integer;
     * otherwise returns the target's own value.
     */
    public int setEffectParameters(Bundle bundle) {
        if (effectTarget == null) {
            return -2;
        }
        Object pro = ReflectUtils.invokeOrDefault(effectTarget, "setEffectParameters",
                new Class<?>[] {Bundle.class}, new Object[] {bundle}, className);
        if (pro instanceof Integer) {
            return (int) pro;
        }
        return -2;
    }

    /**
     * Set expand scale
     *
     * @param scale Scale
     */
    public void setExpandScale(float scale) {
        // A null target returns early, before any reflective call.
        if (effectTarget == null) {
            return;
        }
        ReflectUtils.invokeNamed(effectTarget, "setExpandScale",
                new Class<?>[] {float.class}, new Object[] {scale},
                "com.hihonor.android.vieweffect.effects"
                        + ".api.HnLocalLightEffect");
    }

    /**
     * Set shape provider
     *
     * @param shapeProvider ShapeProvider
     */
    public void setShapeProvider(MaterialCallback shapeProvider) {
        ShapeOutlineProxy.setShapeProvider(effectTarget, "setShapeProvider",
                "com.hihonor.android.vieweffect.effects"
                        + ".api.HnLocalLightEffect", shapeProvider);
    }

    /**
     * Switch transparency mode
     *
     * @param isSingleMode Is single mode
     */
    public void switchTransparencyMode(boolean isSingleMode) {
        ReflectUtils.invokeNamed(effectTarget, "switchTransparencyMode",
                new Class<?>[] {boolean.class}, new Object[] {isSingleMode},
                "com.hihonor.android.vieweffect.effects"
                        + ".api.HnLocalLightEffect");
    }

    /**
     * Disable effect.
     */
    public void unApply() {
        ReflectUtils.invokeNamed(effectTarget, "unApply", new Class<?>[] {}, new Object[] {},
                "com.hihonor.android.vieweffect.effects.api.HnLocalLightEffect");
    }

    /**
     * Remove layer mode.
     *
     * @return true if success
     */
    public boolean removeLayerMode() {
        if (effectTarget == null) {
            return false;
        }
        // Same result handling as applyLayerMode, but without the SDK level check.
        Object pro = ReflectUtils.invokeOrDefault(effectTarget, "removeLayerMode", new Class<?>[] {},
                new Object[] {}, className);
        if (pro instanceof Boolean) {
            return (boolean) pro;
        }
        return false;
    }
}
