/*
 * Picks between a blur-based and a colour-based gradient renderer for a view and applies gradient
 * and colour-pick effects through it. The constructor and reset call ensureGradientType, and
 * selectGradientType sets gradientType and currentRenderer together, so currentRenderer is set
 * before any apply. applyEffects and onEffectsAdded send each effect type to applyGradientBlur or
 * applyColorPick. The pendingBlur flag holds back pushing liquidGlassMaterial to the view through
 * HnMaterialHelper until applyPendingBlur finds it set in blur mode. The view and params stored by
 * applyEffects are reused by the later add and remove callbacks.
 */
package com.hihonor.uikit.transparency.effect.material.strategy;

import android.content.Context;
import android.view.View;

import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.style.BaseViewStyle.SharedArgs;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseStrategy;
import unnamed.ColorGradientEffect;
import unnamed.ColorPickEffect;
import unnamed.DeviceProfile;
import unnamed.EffectInfo;
import unnamed.EffectParams;
import unnamed.GradientBlurEffect;
import unnamed.HnMaterialHelper;
import unnamed.LiquidGlassMaterial;
import unnamed.ViewEffect;

/**
 * 渐变模糊策略
 */
public class GradientStrategy extends BaseStrategy {
    /**
     * Both renderers are built once in the constructor, so a type switch after reset only repoints
     * currentRenderer and creates nothing new.
     */
    private ViewEffect<?> blurRenderer;
    private ViewEffect<?> colorRenderer;

    /**
     * Always one of the two renderers above; it is assigned only in selectGradientType.
     */
    private ViewEffect<?> currentRenderer;
    /**
     * Created lazily the first time a colour-pick effect is applied.
     */
    private ColorPickEffect colorPickRenderer = null;
    /**
     * Params from the last applyEffects call; onEffectsAdded uses them, and they stay null until
     * applyEffects has run.
     */
    private EffectParams effectParams;
    private boolean gradientBlurEnabled = false;
    private boolean colorPickEnabled = false;

    /**
     * Null means no type has been chosen yet; ensureGradientType chooses one on demand.
     */
    private GradientType gradientType = null;

    /**
     * 渐变模糊策略构造函数
     *
     * @param context 上下文
     * @param mode 模式
     * @param builder 构建器
     */
    public GradientStrategy(Context context, StyleType mode, TransStyleBuilder builder) {
        super(context, mode, builder);
        this.blurRenderer = new GradientBlurEffect(context, styleType);
        this.colorRenderer = new ColorGradientEffect(context, styleType);
        // Chooses the type now so that currentRenderer is non-null before the first applyEffects,
        // which skips the gradient when it is null.
        ensureGradientType(context);
    }

    @Override
    public MachineType getMachineType() {
        return MachineType.HIGH;
    }

    @Override
    protected boolean needsApply(EffectParams params) {
        // Returns false for any params, including null.
        return false;
    }

    @Override
    protected void onParamsChanged(EffectParams params) {

    }

    @Override
    public void reset() {
        super.reset();

        if (colorPickRenderer != null) {
            colorPickRenderer.reset();
        }

        if (currentRenderer != null) {
            currentRenderer.reset();
        }

        // Dropped so that the next applyGradientBlur in blur mode builds a fresh material.
        liquidGlassMaterial = null;

        gradientBlurEnabled = false;
        colorPickEnabled = false;
        // Checked before gradientType is nulled below, because isGradientBlurType reads it; only
        // blur mode had pushed a material to the view.
        if (isGradientBlurType() && view != null) {
            HnMaterialHelper.setHnMaterial(view, null, null);
        }

        gradientType = null;

        // Forces the next gradient apply to clear the background and push the material again.
        pendingBlur = true;
        if (context != null) {
            // Choosing again picks up any change in device or builder blur support; with a null
            // context the type stays null and currentRenderer keeps its old renderer.
            ensureGradientType(context);
        }
    }

    @Override
    public ArrayList<ViewEffectType> getEffectTypes(StyleType mode) {
        // The list holds only GRADIENT_BLUR whatever the mode; COLOR_PICK is handled only when a
        // caller passes it in.
        ArrayList<ViewEffectType> viewEffectTypes = new ArrayList<>();
        viewEffectTypes.add(ViewEffectType.GRADIENT_BLUR);
        return viewEffectTypes;
    }

    /**
     * 应用效果
     *
     * @param view 视图
     * @param types 效果类型列表
     * @param shared 共享参数
     * @param params 参数
     */
    @Override
    public void applyEffects(
            View view, List<ViewEffectType> types, SharedArgs shared, EffectParams params) {
        this.view = view;
        this.effectParams = params;
        for (ViewEffectType type : types) {
            switch (type) {
                case GRADIENT_BLUR:
                    // The enabled flag is recomputed from isEffectDisabled on every call, even
                    // when the gradient is then skipped for lack of a renderer.
                    this.gradientBlurEnabled = !isEffectDisabled(ViewEffectType.GRADIENT_BLUR);
                    if (this.gradientBlurEnabled && this.currentRenderer != null) {
                        ensureGradientType(view.getContext());
                        applyGradientBlur(shared, params);
                    }
                    break;
                case COLOR_PICK:
                    this.colorPickEnabled = !isEffectDisabled(ViewEffectType.COLOR_PICK);
                    if (this.colorPickEnabled) {
                        ensureColorPickRenderer();
                        applyColorPick(shared, params);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    private void ensureColorPickRenderer() {
        if (colorPickRenderer == null) {
            colorPickRenderer = new ColorPickEffect(this.context, this.styleType);
        }
    }

    private void ensureGradientType(Context context) {
        if (gradientType == null) {
            selectGradientType(context);
        }
    }

    /**
     * No renderer means colour pick was never enabled, so nothing is applied.
     */
    private void applyColorPick(SharedArgs shared, EffectParams params) {
        if (colorPickRenderer == null) {
            return;
        }
        EffectInfo colorPickMaterial = null;
        if (params != null) {
            // The first non-null repository wins, in the order blur, colour, primary, even if its
            // lookup gives null; with null params the renderer gets a null material.
            if (params.getBlurRepo() != null) {
                colorPickMaterial = params.getBlurRepo().getMaterialFor(ViewEffectType.COLOR_PICK);
            } else if (params.getColorRepo() != null) {
                colorPickMaterial = params.getColorRepo().getMaterialFor(ViewEffectType.COLOR_PICK);
            } else if (params.getPrimaryRepo() != null) {
                colorPickMaterial = params.getPrimaryRepo().getColorPick();
            }
        }
        colorPickRenderer.applyEffect(view, shared, colorPickMaterial, null);
    }

    private void applyGradientBlur(SharedArgs shared, EffectParams params) {
        if (currentRenderer == null) {
            return;
        }
        EffectInfo gradientMaterial = null;
        // Without params the renderer gets no material and the background is left as it is, but a
        // pending push still happens below.
        if (params == null) {
            currentRenderer.applyEffect(view, shared, null, liquidGlassMaterial);
        } else {
            // Blur mode reads the blur repository and colour mode reads the colour repository; a
            // missing repository leaves the material null.
            if (isGradientBlurType()) {
                if (params.getBlurRepo() != null) {
                    gradientMaterial = params.getBlurRepo().getMaterialFor(ViewEffectType.GRADIENT_BLUR);
                }
            } else if (gradientType == GradientType.GRADIENT_COLOR_TYPE && params.getColorRepo() != null) {
                gradientMaterial = params.getColorRepo().getMaterialFor(ViewEffectType.GRADIENT_BLUR);
            }

            // Only blur mode gets a liquid glass material; colour mode passes null to its
            // renderer.
            if (liquidGlassMaterial == null) {
                if (isGradientBlurType()) {
                    this.liquidGlassMaterial = new LiquidGlassMaterial();
                }
            }

            if (pendingBlur) {
                // clearBackground itself checks for blur mode, so colour mode keeps its
                // background.
                clearBackground(view);
            }
            boolean applied = currentRenderer.applyEffect(view, shared, gradientMaterial, liquidGlassMaterial);
            // OR keeps an earlier pending push alive. For example, pendingBlur false and applied
            // true gives true, so applyPendingBlur pushes and then resets it to false.
            pendingBlur = pendingBlur || applied;
        }
        applyPendingBlur(view, shared);
    }

    private boolean isGradientBlurType() {
        return (gradientType == GradientType.GRADIENT_BLUR_TYPE);
    }

    /**
     * Pushes the material only in blur mode with a view, then clears the flag so later applies
     * skip the push until the renderer reports a change.
     */
    private void applyPendingBlur(View view, SharedArgs shared) {
        if (pendingBlur && isGradientBlurType() && view != null) {
            HnMaterialHelper.setHnMaterial(view, liquidGlassMaterial, resolveHnMaterial(shared));
            pendingBlur = false;
        }
    }

    /**
     * 添加效果
     *
     * @param shared 共享参数
     * @param addEffects 添加的效果列表
     */
    @Override
    public void onEffectsAdded(SharedArgs shared, ArrayList<ViewEffectType> addEffects) {
        // Nothing is added for NORMAL style; the stored effectParams may be null, which takes the
        // no-params path in applyGradientBlur.
        if (addEffects == null || addEffects.isEmpty() || StyleType.NORMAL == currentStyleType) {
            return;
        }
        for (ViewEffectType type : addEffects) {
            // Records each type before applying it.
            markEffect(type);
            switch (type) {
                case GRADIENT_BLUR:
                    this.gradientBlurEnabled = true;
                    ensureGradientType(context);
                    applyGradientBlur(shared, effectParams);
                    break;
                case COLOR_PICK:
                    this.colorPickEnabled = true;
                    ensureColorPickRenderer();
                    applyColorPick(shared, effectParams);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 移除效果
     *
     * @param removeEffects 移除的效果列表
     */
    @Override
    public void onEffectsRemoved(ArrayList<ViewEffectType> removeEffects) {
        // Each removed type has its flag cleared, and its renderer is called with null shared args
        // and null material to undo the effect.
        if (removeEffects == null || removeEffects.isEmpty()) {
            return;
        }
        for (ViewEffectType type : removeEffects) {
            clearEffectFlag(type);
            if (type == ViewEffectType.GRADIENT_BLUR) {
                this.gradientBlurEnabled = false;
                if (currentRenderer != null) {
                    boolean cleared = currentRenderer.applyEffect(view, null, null, liquidGlassMaterial);
                    // Plain assignment rather than OR: the renderer's result alone decides whether
                    // the cleared state is pushed.
                    pendingBlur = cleared;
                    applyPendingBlur(view, currentParams);
                }
            } else if (type == ViewEffectType.COLOR_PICK) {
                this.colorPickEnabled = false;
                if (colorPickRenderer != null) {
                    colorPickRenderer.applyEffect(view, null, null, null);
                }
            }
        }
    }

    protected void clearBackground(View view) {
        // Only blur mode removes the background so the blur shows through; the view must be
        // non-null here.
        if (isGradientBlurType()) {
            view.setBackground(null);
        }
    }

    /**
     * 选择渐变类型
     *
     * @param context 上下文
     */
    public void selectGradientType(Context context) {
        DeviceProfile deviceProfile = DeviceProfile.getInstance(context);
        // Blur type needs both device blur support and builder frosted support; otherwise the
        // colour renderer is used.
        if (deviceProfile.supportsBlur() && builder.supportsFrosted(null)) {
            gradientType = GradientType.GRADIENT_BLUR_TYPE;
            currentRenderer = blurRenderer;
        } else {
            gradientType = GradientType.GRADIENT_COLOR_TYPE;
            currentRenderer = colorRenderer;
        }
    }

    public enum GradientType {
        GRADIENT_BLUR_TYPE,
        GRADIENT_COLOR_TYPE
    }
}
