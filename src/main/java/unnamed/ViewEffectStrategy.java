/*
 * A low-tier view effect strategy. It draws fill, stroke and gradient backgrounds with local
 * drawables and sends shadow, floating and color-pick changes to the view as a framework material
 * through HnMaterialHelper. attachToView, and later updateEffects, first apply the drawable
 * effects and set the background, then run the material effects. The paramsChanged flag gathers
 * changes from all effects in a pass, so the material is re-sent once at the end and the flag
 * cleared. removeEffects resets the drawables or effects for each removed type and then re-sends
 * the material if anything changed.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.hihonor.uikit.hnmagicsystem.graphics.material.atomiceffect.ShapeParamEx;
import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.data.repo.lowgrade.ILowGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.ShapeType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.effect.drawable.GradientBackgroundDrawable;
import com.hihonor.uikit.transparency.effect.drawable.ShapeFillDrawable;
import com.hihonor.uikit.transparency.effect.drawable.ShapeStrokeDrawable;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewEffectStrategy extends BaseStrategy {
    private ShapeFillDrawable fillDrawable = new ShapeFillDrawable();
    private ShapeStrokeDrawable strokeDrawable = new ShapeStrokeDrawable();

    private final GradientBackgroundDrawable gradientDrawable = new GradientBackgroundDrawable();

    private LayerDrawable layerDrawable;
    private ILowGradeMaterialRepo materialRepo;
    private ViewEffectState floatingEffect;
    /**
     * Field initialisers run after the superclass constructor, so these effects get whatever
     * effectContext and effectStyle hold once BaseStrategy's constructor has finished.
     */
    private OuterShadowEffect outerShadowEffect = new OuterShadowEffect(effectContext, effectStyle);
    private FloatingShapeEffect floatingShapeEffect = new FloatingShapeEffect(effectContext, effectStyle);

    private ColorPickEffect colorPickEffect;

    /**
     * Rebuilt on every multi-rect apply, one entry per rectangle.
     */
    private LiquidGlassMaterial[] materialParams;

    /**
     * Starts true and is set true again on attach, so the first initEffects always sends the
     * material.
     */
    private boolean paramsChanged = true;

    /**
     * Decides whether the view background is the gradient drawable or the fill/stroke layer.
     */
    private boolean gradientActive = false;

    public ViewEffectStrategy(Context context, StyleType styleType, TransStyleBuilder builder) {
        super(context, styleType, builder);
    }

    private void applyMaterial(View view, BaseViewStyle.SharedArgs sharedArgs) {
        if (glassMaterial == null || sharedArgs == null) {
            return;
        }
        if (sharedArgs.shape == ShapeType.MultiG2Rect) {
            // radiusList needs at least as many entries as rectList, or the index below goes out
            // of bounds.
            int size = sharedArgs.rectList.length;
            materialParams = new LiquidGlassMaterial[size];

            for (int i = 0; i < size; i++) {
                LiquidGlassMaterial material = new LiquidGlassMaterial();

                ShapeParamEx shapeParamEx = new ShapeParamEx();
                // Each rectangle becomes its own rounded-rect material that takes the glass
                // material's primary, secondary and glass params.
                shapeParamEx.setShapeType(ShapeParamEx.Shape.RRect);
                shapeParamEx.setRect(new RectF(sharedArgs.rectList[i]));
                shapeParamEx.setRadius(sharedArgs.radiusList[i]);
                material.setShapeParam(shapeParamEx);

                material.setPrimaryParam(glassMaterial.getPrimaryParam());

                material.setSecondaryParam(glassMaterial.getSecondaryParam());

                material.setGlassParam(glassMaterial.getGlassParam());

                ArrayList<EffectLayer> originalList = glassMaterial.getLayers();
                ArrayList<EffectLayer> subLayers = null;
                // Only the first layer of the glass material is kept. A null or empty list leaves
                // the sub-material's layers null.
                if (originalList != null && !originalList.isEmpty()) {
                    subLayers = new ArrayList<EffectLayer>();
                    subLayers.add(originalList.get(0));
                }
                material.setLayers(subLayers);

                materialParams[i] = material;
            }

            HnMaterialHelper.setHnMaterials(view, materialParams, materialOpt);
        } else {
            HnMaterialHelper.setHnMaterial(view, glassMaterial, materialOpt);
        }
    }

    private void applyFillEffect(BaseViewStyle.SharedArgs sharedArgs) {
        // With no repo or no color, the fill drawable keeps its previous shape and color.
        if (materialRepo != null && materialRepo.getColor() != null) {
            fillDrawable.setShape(sharedArgs);
            fillDrawable.setFillColor(materialRepo.getColor().getColorValue());
            DebugLog.debug("Trans_Strategy", "applyFloatingEffect: " + materialRepo.getColor());
        }
    }

    private void applyStrokeEffect(BaseViewStyle.SharedArgs sharedArgs) {
        // The shape is updated before the border check, so a null border still changes the
        // geometry but keeps the old color and width. materialRepo must be non-null here.
        strokeDrawable.setShape(sharedArgs);
        ColorParam colorParam = materialRepo.getBorder();
        if (colorParam == null) {
            return;
        }
        strokeDrawable.setStrokeColor(colorParam.getColor());
        strokeDrawable.setStrokeWidth(colorParam.getWidth());
        DebugLog.debug("Trans_Strategy", "applyHighlightEffect:" + colorParam);
    }

    private void initColorPickEffect(View view, BaseViewStyle.SharedArgs sharedArgs) {
        // Created lazily and then reused across passes.
        if (colorPickEffect == null) {
            colorPickEffect = new ColorPickEffect(effectContext, effectStyle);
        }
        GradientParams gradientParams = materialRepo.getParams();
        boolean changed = colorPickEffect.update(view, sharedArgs, gradientParams, null);
        // The OR keeps a change already flagged by an earlier effect in the same pass.
        paramsChanged = changed || paramsChanged;
        DebugLog.debug("Trans_Strategy", "initColorPickEffect, mIsParamsChanged:" + paramsChanged);
    }

    private void applyViewEffects(List<ViewEffectType> effects, BaseViewStyle.SharedArgs sharedArgs) {
        if (effects == null || effects.isEmpty()) {
            return;
        }
        for (ViewEffectType effect : effects) {
            // Effects rejected by shouldSkip are left untouched this pass.
            if (shouldSkip(effect)) {
                continue;
            }
            switch (effect) {
                case FILL:
                    applyFillEffect(sharedArgs);
                    break;
                case STROKE:
                    applyStrokeEffect(sharedArgs);
                    break;
                case GRADIENT_BLUR:
                    applyGradientEffect(sharedArgs);
                    break;
                default:
                    break;
            }
        }
    }

    private void applyGradientEffect(BaseViewStyle.SharedArgs sharedArgs) {
        if (materialRepo == null) {
            gradientActive = false;
            return;
        }
        AlphaArrayTarget alphaArrayTarget = materialRepo.getGradient();
        if (alphaArrayTarget == null) {
            gradientActive = false;
            return;
        }

        // Gradient mode wins over solid color. In both modes the active flag follows whether the
        // drawable ended up filled.
        if (alphaArrayTarget.isGradient()) {
            gradientDrawable.setGradient(
                alphaArrayTarget.getColors(), alphaArrayTarget.getPositions(), alphaArrayTarget.getDirection());
            gradientActive = gradientDrawable.isFilled();
            DebugLog.debug("Trans_Strategy", "initGradient: GRADIENT mode, direction="
                + alphaArrayTarget.getDirection() + ", colors.length=" + alphaArrayTarget.getColors().length
                + ", positions=" + (alphaArrayTarget.getPositions() != null ? alphaArrayTarget.getPositions().length : "null"));
        } else if (alphaArrayTarget.isSolidColor()) {
            gradientDrawable.setSolidColor(alphaArrayTarget.getSolidColor());
            gradientActive = gradientDrawable.isFilled();
            DebugLog.debug("Trans_Strategy", "initGradient: SOLID COLOR mode, color="
                + String.format("#%08X", alphaArrayTarget.getSolidColor()));
        } else {
            gradientActive = false;
        }
    }

    private void initEffects(List<ViewEffectType> effects, View view, BaseViewStyle.SharedArgs sharedArgs) {
        if (effects == null || effects.isEmpty()) {
            return;
        }
        if (floatingEffect == null) {
            floatingEffect = new ViewEffectState(effectContext, effectStyle);
        }
        // A bare glass material is created only when none exists, OUTER_SHADOW is requested and
        // ShadowController reports shadows enabled. It forces a material send.
        if (glassMaterial == null && effects.contains(ViewEffectType.OUTER_SHADOW)
            && ShadowController.isEnabled(null)) {
            glassMaterial = new LiquidGlassMaterial();
            glassMaterial.setGlassParam(null);
            paramsChanged = true;
        }

        for (ViewEffectType effect : effects) {
            if (shouldSkip(effect)) {
                continue;
            }
            switch (effect) {
                case OUTER_SHADOW:
                    initShadowEffect(sharedArgs);
                    break;
                case FLOATING:
                    initShapeEffect(view, sharedArgs);
                    break;
                case COLOR_PICK:
                    initColorPickEffect(view, sharedArgs);
                    break;
                default:
                    break;
            }
        }

        // update always runs first because of the OR order. A new material option is built when
        // the floating state changed or none exists yet.
        if (floatingEffect.update(view, sharedArgs, null, null) || materialOpt == null) {
            materialOpt = createMaterialOpt(sharedArgs);
            paramsChanged = true;
        }
        if (paramsChanged) {
            // applyMaterial is reached only when something changed, and it returns early without a
            // glass material.
            applyMaterial(view, sharedArgs);
            paramsChanged = false;
        }
    }

    private void initShadowEffect(BaseViewStyle.SharedArgs sharedArgs) {
        boolean changed = outerShadowEffect.updateShadow(materialRepo.getShadow(), sharedArgs, glassMaterial);
        paramsChanged = changed || paramsChanged;
        DebugLog.debug("Trans_Strategy", "initShadowEffect:" + materialRepo.getShadow()
                + ", mIsParamsChanged:" + paramsChanged);
    }

    private void initShapeEffect(View view, BaseViewStyle.SharedArgs sharedArgs) {
        boolean changed = floatingShapeEffect.update(view, sharedArgs, null, glassMaterial);
        paramsChanged = changed || paramsChanged;
        DebugLog.debug("Trans_Strategy", "initShapeEffect:" + sharedArgs.shape
                    + ", mIsParamsChanged:" + paramsChanged);
    }

    @Override
    public void attachToView(View target, List<ViewEffectType> enabledEffects,
        BaseViewStyle.SharedArgs sharedArgs, EffectParams params) {
        // When prepareAttach refuses, the call returns and no state is changed.
        if (!prepareAttach(target, enabledEffects, sharedArgs, params)) {
            return;
        }
        materialRepo = params.getMaterialRepo();
        argsSnapshot = new SharedArgsSnapshot(sharedArgs);
        currentArgs = sharedArgs;
        paramsChanged = true;
        if (layerDrawable == null) {
            // Built once and reused. LayerDrawable draws in array order, so the stroke sits above
            // the fill.
            layerDrawable = new LayerDrawable(new Drawable[]{fillDrawable, strokeDrawable});
        }
        // Must run before setBackground, because it decides gradientActive.
        applyViewEffects(enabledEffects, sharedArgs);
        target.setBackground(gradientActive ? gradientDrawable : layerDrawable);
        initEffects(enabledEffects, target, sharedArgs);
    }

    @Override
    protected boolean canApply(EffectParams effectParams) {
        return false;
    }

    @Override
    protected void resetState(EffectParams effectParams) {
        state = 0;
    }

    @Override
    public MachineType getMachineType() {
        return MachineType.LOW;
    }

    @Override
    public void reset() {
        super.reset();
        materialRepo = null;
        layerDrawable = null;
        fillDrawable.reset();
        strokeDrawable.reset();
        glassMaterial = null;
        materialOpt = null;
        floatingShapeEffect.reset();
        outerShadowEffect.reset();
        // glassMaterial is already null here, so this sends a null material and option to the
        // view.
        HnMaterialHelper.setHnMaterial(hostView, glassMaterial, null);
        gradientActive = false;
        // The color-pick effect exists only after a COLOR_PICK pass has created it.
        if (colorPickEffect != null) {
            colorPickEffect.reset();
        }
    }

    @Override
    public void updateEffects(BaseViewStyle.SharedArgs sharedArgs, ArrayList<ViewEffectType> enabledEffects) {
        if (enabledEffects == null || enabledEffects.isEmpty() || sharedArgs == null) {
            return;
        }
        Iterator<ViewEffectType> it = enabledEffects.iterator();
        while (it.hasNext()) {
            ViewEffectType viewEffectType = it.next();
            // Each listed effect is marked enabled even when nothing is attached yet.
            enableEffect(viewEffectType);
        }

        // True only after a successful attach, which sets the host view, the layer drawable and
        // the current args.
        boolean updateFinish = hostView != null && layerDrawable != null
            && currentArgs != null;
        if (updateFinish) {
            applyViewEffects(enabledEffects, sharedArgs);
            hostView.setBackground(gradientActive ? gradientDrawable : layerDrawable);
        }
        if (updateFinish) {
            initEffects(enabledEffects, hostView, sharedArgs);
        }
    }

    @Override
    public void removeEffects(ArrayList<ViewEffectType> ViewEffectType) {
        if (ViewEffectType == null || ViewEffectType.isEmpty()) {
            return;
        }
        // Despite its name, this is true whenever there is no host view or no glass material;
        // shadow and floating removal need both.
        boolean onlyColorPick = hostView == null || glassMaterial == null;
        for (ViewEffectType effect : ViewEffectType) {
            disableEffect(effect);
            switch (effect) {
                case FILL:
                    fillDrawable.reset();
                    break;
                case STROKE:
                    strokeDrawable.reset();
                    break;
                case GRADIENT_BLUR:
                    // Removing the gradient switches the background back to the fill/stroke layer,
                    // if one was built.
                    if (gradientActive) {
                        gradientDrawable.clear();
                        gradientActive = false;
                        if (hostView != null && layerDrawable != null) {
                            hostView.setBackground(layerDrawable);
                        }
                    }
                    break;
                case OUTER_SHADOW:
                    if (!onlyColorPick) {
                        // Calls update with null shared args and params against the glass
                        // material, then flags the material for a re-send.
                        outerShadowEffect.update(hostView, null, null, glassMaterial);
                        paramsChanged = true;
                    }
                    break;
                case FLOATING:
                    if (!onlyColorPick) {
                        floatingShapeEffect.update(hostView, null, null, glassMaterial);
                        paramsChanged = true;
                    }
                    break;
                case COLOR_PICK:
                    if (colorPickEffect != null && hostView != null) {
                        colorPickEffect.update(hostView, null, null, null);
                    }
                    break;
                default:
                    break;
            }
        }
        // The material is sent once after the loop, using the args from the last attach.
        if (paramsChanged) {
            applyMaterial(hostView, currentArgs);
            paramsChanged = false;
        }
    }
}
