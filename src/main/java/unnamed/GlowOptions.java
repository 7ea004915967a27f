/*
 * Holds glow-effect settings for EffectParams2. These are a fixed priority of 3, a binding type
 * defaulting to ABOVE_FOREGROUND, several boolean flags, a target outline, and optional overrides.
 * Only colorOverride and target have setters, so the other fields keep their initial values: false
 * flags, -1 for intensity and spread, and empty Optionals.
 */
package unnamed;

import com.hihonor.uikit.transparency.effect.GlowBindingType;

import java.util.Optional;

/**
 * 光效参数, 内部包含了与光效开发实现紧密相关的参数
 */
public class GlowOptions implements EffectParams2 {
    /**
     * 光效优先级
     */
    public final int priority = 3;

    /**
     * 光效绑定类型
     */
    private GlowBindingType bindingType = GlowBindingType.ABOVE_FOREGROUND;

    /**
     * 是否处于激活态
     */
    private boolean active = false;

    /**
     * 是否需要被暗化
     */
    private boolean dimmed = false;

    /**
     * 是否强制不透明
     */
    private boolean forceOpaque = false;

    /**
     * 光效目标
     */
    private ShapeOutlineWrapper target;

    /**
     * 自定义光效强度
     */
    private float intensity = -1;

    /**
     * 自定义的光效颜色
     */
    private Optional<Integer> colorOverride = Optional.empty();

    /**
     * 自定义的光效颜色的透明度
     */
    private Optional<Integer> alphaOverride = Optional.empty();

    /**
     * 扩散系数
     */
    private float spread = -1;

    public GlowBindingType getBindingType() {
        return bindingType;
    }

    /**
     * -1 stands for no custom intensity having been set.
     */
    public float getIntensity() {
        return intensity;
    }

    /**
     * Returns the stored Optional itself; empty means no custom color.
     */
    public Optional<Integer> getColorOverride() {
        return colorOverride;
    }

    public Optional<Integer> getAlphaOverride() {
        return alphaOverride;
    }

    public float getSpread() {
        return spread;
    }

    public ShapeOutlineWrapper getTarget() {
        return target;
    }

    public boolean getDimmed() {
        return dimmed;
    }

    public boolean getActive() {
        return active;
    }

    /**
     * The argument is stored as given, so a null here makes getColorOverride return null rather
     * than an empty Optional.
     */
    public void setColorOverride(Optional<Integer> colorOverride) {
        this.colorOverride = colorOverride;
    }

    public void setTarget(ShapeOutlineWrapper target) {
        this.target = target;
    }
}
