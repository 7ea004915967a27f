/*
 * Drives the high-tier glass material for one view: one ViewEffect per registered effect type
 * writes into a shared LiquidGlassMaterial, and the result is pushed to the view together with a
 * controller. initEffects must run first, because it creates the material, the effect state and
 * the controller. addEffects and removeEffects push to the view only once the view, material and
 * args it leaves behind exist. The inherited changed flag collects edits from every step and is
 * cleared after each push.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.hihonor.uikit.hnmagicsystem.graphics.material.atomiceffect.ShapeParamEx;
import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.data.repo.highgrade.IHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.ShapeType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HighGradeStrategy extends BaseStrategy {
    /**
     * Holds at most one effect per type; entries survive reset, so the same effect objects are
     * reused.
     */
    private final Map<ViewEffectType, ViewEffect<?>> effectMap = new HashMap<>();
    private IHighGradeMaterialRepo materialRepo;
    private LiquidGlassMaterial[] shapeParams;
    private ViewEffectState effectState;

    public HighGradeStrategy(Context context, StyleType styleType,
            TransStyleBuilder config) {
        super(context, styleType, config);
        initEffectMap();
    }

    private void initEffectMap() {
        // GRADIENT_BLUR is never prebuilt here, and types the factory returns null for are left
        // out; addEffects may add either later.
        for (ViewEffectType effectType : EffectRegistry.getInstance(null).getEffectTypes()) {
            if (effectType == ViewEffectType.GRADIENT_BLUR) {
                continue;
            }

            ViewEffect<?> effect = createEffect(effectType);
            if (effect != null) {
                effectMap.put(effectType, effect);
            }
        }
    }

    private boolean isSupported(ViewEffectType type) {
        return EffectRegistry.getInstance(null).getEffectTypes().contains(type);
    }

    private void applyShapes(View view, BaseViewStyle.SharedArgs args) {
        if (material == null || args == null) {
            return;
        }
        // Multi-rectangle shapes get one material per rectangle; radiusList must be at least as
        // long as rectList, since it is indexed with the same i.
        if (args.shape == ShapeType.MultiG2Rect) {
            int length = args.rectList.length;
            shapeParams = new LiquidGlassMaterial[length];
            for (int i = 0; i < length; i++) {
                LiquidGlassMaterial liquidGlassMaterial = new LiquidGlassMaterial();
                ShapeParamEx shapeParamEx = new ShapeParamEx();
                shapeParamEx.setShapeType(ShapeParamEx.Shape.RRect);
                shapeParamEx.setRect(new RectF(args.rectList[i]));
                shapeParamEx.setRadius(args.radiusList[i]);
                liquidGlassMaterial.setShapeParam(shapeParamEx);

                // 设置材质内其它参数
                liquidGlassMaterial.setMaterialConfig(material.getMaterialConfig());
                liquidGlassMaterial.setBlurParams(material.getBlurParams());
                liquidGlassMaterial.setGlassParam(material.getGlassParam());
                // Only the first layer is copied: with layers [a, b, c] each per-rectangle
                // material gets [a], and an empty or null list gives null layers.
                ArrayList<EffectLayer> layers = material.getLayers();
                ArrayList<EffectLayer> layersNew = null;
                if (layers != null && !layers.isEmpty()) {
                    layersNew = new ArrayList<>();
                    layersNew.add(layers.get(0));
                }
                liquidGlassMaterial.setLayers(layersNew );
                shapeParams[i] = liquidGlassMaterial;
            }
            HnMaterialHelper.setHnMaterials(view, shapeParams, controller);
        } else {
            HnMaterialHelper.setHnMaterial(view, material, controller);
        }
    }

    @Override
    public void initEffects(View v, List<ViewEffectType> effectList,
            BaseViewStyle.SharedArgs args, EffectParams effectParams) {
        if (shouldSkipInit(v, args)) {
            return;
        }

        if (!isValidInit(v, effectList, args, effectParams)) {
            DebugLog.warn("Trans_Strategy", "initEffects not valid, return");
            return;
        }

        // Args are stored before clearBackgroundIfNeeded runs, so that check sees the new args.
        this.sharedArgs = args;
        this.materialRepo = effectParams.getMaterialRepo();
        if (this.materialRepo != null) {
            DebugLog.debugValues("Trans_Strategy", "initEffects", this.materialRepo.getClass().getSimpleName(),
                    styleName);
        }

        if (material == null) {
            material = new LiquidGlassMaterial();
            // Only the transparent liquid-glass style keeps the default glass parameters.
            if (styleType != StyleType.LIQUID_GLASS_TRANSPARENT) {
                material.setGlassParam(null);
            }
            // A new material counts as a change, which triggers background clearing and a push
            // below.
            changed = true;
        }

        if (effectState == null) {
            effectState = new ViewEffectState(context, config);
        }

        if (changed) {
            clearBackgroundIfNeeded(v);
        }

        for (ViewEffectType effectType : effectList) {
            initSingleEffect(effectType, args);
        }

        // The controller is rebuilt when the effect state reports an update or when none exists
        // yet; the rebuild counts as a change, so the view gets the new controller.
        if (effectState.update(v, args, null, material)
                || controller == null) {
            controller = createController(args);
            changed = true;
        }
        if (changed) {
            applyShapes(v, args);
            changed = false;
        }
    }

    @Override
    public MachineType getMachineType() {
        return MachineType.HIGH;
    }

    @Override
    public void addEffects(BaseViewStyle.SharedArgs args, ArrayList<ViewEffectType> effectList) {
        if (effectList == null || effectList.isEmpty()) {
            return;
        }

        // New effects are initialized and pushed only when an earlier initEffects left the view,
        // material, args and repo in place; otherwise they are just created and stored.
        final boolean initialized =
                material != null && view != null && sharedArgs != null && getMaterialRepo() != null;
        for (ViewEffectType effectType : effectList) {
            if (!isSupported(effectType)) {
                continue;
            }
            // An existing effect is only re-enabled, not re-initialized.
            enableEffect(effectType);
            ViewEffect effect = effectMap.get(effectType);
            DebugLog.debug("Trans_Strategy", "addEffects " + effectType + ", " + styleName);
            if (effect == null) {
                effect = createEffect(effectType);
                if (effect != null) {
                    effectMap.put(effectType, effect);
                    if (initialized) {
                        initSingleEffect(effectType, args);
                    }

                    changed = true;
                }
            }
        }
        if (changed && initialized) {
            applyShapes(view, sharedArgs);
        }
        // The flag is cleared even when nothing was pushed, so changes made before initialization
        // are not carried to a later call.
        changed = false;
    }

    @Override
    public void removeEffects(ArrayList<ViewEffectType> effectList) {
        if (effectList == null || effectList.isEmpty()) {
            return;
        }

        // Without a view or material, effects are still released and dropped from the map, but
        // nothing is applied or pushed.
        boolean invalid = view == null || material == null;
        for (ViewEffectType effectType : effectList) {
            if (!isSupported(effectType)) {
                continue;
            }
            DebugLog.debug("Trans_Strategy", "removeEffects_2 " + effectType + ", " + styleName);
            releaseEffect(effectType);
            ViewEffect effect = effectMap.remove(effectType);
            if (effect != null) {
                if (!invalid) {
                    // The removed effect is applied once more with null args and null repo
                    // material before the shapes are pushed again.
                    effect.apply(view, null, null, material);
                    changed = true;
                }
            }
        }

        if (invalid) {
            return;
        }
        if (changed) {
            applyShapes(view, sharedArgs);
            changed = false;
        }
    }

    @Override
    protected boolean isParamsChanged(EffectParams newParams) {
        // Paired with saveParams: a repo version that differs from the saved one means new
        // parameters, while a null params or repo never counts as changed.
        return newParams != null && newParams.getMaterialRepo() != null
                && newParams.getMaterialRepo().getVersion() != materialVersion;
    }

    @Override
    protected void saveParams(EffectParams params) {
        if (params != null && params.getMaterialRepo() != null) {
            this.materialVersion = params.getMaterialRepo().getVersion();
        }
    }

    @Override
    public void reset() {
        super.reset();
        materialRepo = null;
        // Clearing the material and controller makes the next initEffects create both again;
        // effectState is kept.
        material = null;
        shapeParams = null;
        controller = null;
        for (ViewEffect effect : effectMap.values()) {
            effect.reset();
        }
    }

    protected ViewEffect<?> createEffect(ViewEffectType type) {
        return EffectFactory.create(context, type, config);
    }

    protected void clearBackgroundIfNeeded(View v) {
        // Also clears when no args are stored yet; only args with isEnabled false keep the view's
        // own background.
        if (this.sharedArgs == null || this.sharedArgs.isEnabled) {
            // 初始化时清除原生背景
            v.setBackground(null);
        }
    }

    protected IHighGradeMaterialRepo getMaterialRepo() {
        return materialRepo;
    }

    protected boolean initSingleEffect(ViewEffectType effectType,
            BaseViewStyle.SharedArgs sharedArgs) {
        if (isDisabled(effectType)) {
            return false;
        }
        if (!isSupported(effectType)) {
            return false;
        }
        ViewEffect effect = effectMap.get(effectType);
        if (effect == null) {
            return false;
        }
        effect.init(styleType, themeConfig);
        // OR-ing keeps an earlier true, and the method returns true once the effect has run,
        // whatever apply returned.
        changed |= effect.apply(view, sharedArgs,
                getMaterialRepo() == null ? null : getMaterialRepo().getMaterialFor(effectType),
                material);
        DebugLog.debugValues("Trans_Strategy", "initSingleEffect " + effectType + ", changed=" + changed,
                styleName);
        return true;
    }

}
