/*
 * Builds a compat view background from three drawables: a fill and a stroke combined in one
 * LayerDrawable, and a separate gradient drawable that replaces the pair whenever it holds
 * content. applyEffects takes the material repo from the params, configures each requested effect
 * type and sets the background. updateEffects re-marks types and re-applies them once a view is
 * set up, removeEffects resets single drawables, and reset drops all built state. The last applied
 * arguments are kept in state, so a repeated applyEffects call with matching arguments does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.data.repo.compat.ICompatMaterialRepo;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.effect.drawable.GradientBackgroundDrawable;
import com.hihonor.uikit.transparency.effect.drawable.ShapeFillDrawable;
import com.hihonor.uikit.transparency.effect.drawable.ShapeStrokeDrawable;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

import java.util.ArrayList;
import java.util.List;

public class MaterialBackgroundStrategy extends BaseStrategy {
    private final ShapeFillDrawable fillDrawable;
    private final ShapeStrokeDrawable strokeDrawable;
    /**
     * The three drawables live as long as the strategy and are reconfigured in place, never
     * replaced.
     */
    private final GradientBackgroundDrawable gradientDrawable ;

    private ICompatMaterialRepo repo;

    /**
     * True until an applyEffects pass completes; reset sets it again, so the next pass rebuilds
     * even when the arguments match.
     */
    private boolean needsRebuild = true;
    /**
     * Chooses the background: true shows gradientDrawable, false shows layerDrawable.
     */
    private boolean gradientActive = false;
    private LayerDrawable layerDrawable;

    public MaterialBackgroundStrategy(Context context, StyleType type, TransStyleBuilder builder) {
        super(context, type, builder);

        fillDrawable = new ShapeFillDrawable();
        strokeDrawable = new ShapeStrokeDrawable();
        gradientDrawable = new GradientBackgroundDrawable();
    }

    private void applyEffect(ViewEffectType effectType, BaseViewStyle.SharedArgs args) {
        // Skips the work when there is no repo or when the base class reports the type as already
        // applied.
        if (repo == null || isEffectApplied(effectType)) {
            return;
        }

        switch (effectType) {
            case FILL:
                initFill(args);
                break;
            case STROKE:
                initStroke(args);
                break;
            case GRADIENT_BLUR:
                initGradient();
                break;
            default:
                break;
        }

    }

    private void initFill(BaseViewStyle.SharedArgs args) {
        // The shape is applied even when the repo has no color material; in that case the fill
        // color is left untouched.
        fillDrawable.setShape(args);
        if (repo != null && repo.getColorMaterial() != null) {
            fillDrawable.setFillColor(repo.getColorMaterial().getColor());
            DebugLog.debug("Trans_Strategy", "initFill color: " +
                    String.format("#%08X", repo.getColorMaterial().getColor()));
        }
    }

    private void initGradient() {
        if (repo == null) {
            gradientActive = false;
            return;
        }

        AlphaArrayTarget target = repo.getGradientMaterial();
        if (target == null) {
            DebugLog.debug("Trans_Strategy", "initGradient failed, mCompatGradeParamsRepo:" + repo);
            gradientActive = false;
            return;
        }

        String strLog;
        if (target.isGradient()) {
            gradientDrawable.setGradient(target.getColors(), target.getPositions(), target.getDirection());
            // gradientActive follows isFilled, so a gradient whose drawable ends up empty keeps
            // the layered fill and stroke as the background.
            gradientActive = gradientDrawable.isFilled();

            strLog = "initGradient: GRADIENT mode, direction=" + target.getDirection()
                    + ", colors.length=" + target.getColors().length
                    + ", positions=" + (target.getPositions() != null ? target.getPositions().length : "null");
        } else if (target.isSolid()) {
            gradientDrawable.setSolidColor(target.getSolidColor());
            gradientActive = gradientDrawable.isFilled();

            strLog = "initGradient: SOLID COLOR mode, color=" + String.format("#%08X", target.getSolidColor());
        } else {
            // A target that is neither a gradient nor a solid color turns the gradient off without
            // logging.
            gradientActive = false;
            return;
        }

        DebugLog.debug("Trans_Strategy", strLog);
    }

    private void initStroke(BaseViewStyle.SharedArgs args) {
        strokeDrawable.setShape(args);

        // repo is non-null here because applyEffect returns early without one.
        ColorParam param = repo.getBorderMaterial();
        if(param == null){
            return;
        }

        String strLog;

        // A gradient stroke needs at least two colors; with fewer, or when the parameter is not a
        // gradient, the single color is used, so one color in gradient mode draws a solid stroke.
        if (param.isGradient() && param.getColors() != null && param.getColors().length >= 2) {
            strokeDrawable.setGradient(param.getColors(), param.getPositions(), param.getDirection());
            strLog = "initStroke gradient: " + param;
        } else {
            strokeDrawable.setStrokeColor(param.getColor());

            String strColor = String.format("#%08X", param.getColor());
            strLog = "initStroke width: " + param.getWidth() + " color: " + strColor;
        }

        DebugLog.debug("Trans_Strategy", strLog);

        strokeDrawable.setStrokeWidth(param.getWidth());
    }

    @Override
    public void applyEffects(View view, List<ViewEffectType> effectTypes, BaseViewStyle.SharedArgs args, EffectParams params) {
        if(!shouldApply(view, effectTypes, args, params)){
            return;
        }

        // The repo is refreshed from params on every call, before the state check, so the init
        // methods read the current material.
        this.repo = params.getCompatRepo();

        // With a built drawable and no pending rebuild, matching args make the call a no-op that
        // leaves the background and the drawables as they are.
        if (layerDrawable != null && !needsRebuild) {
            if (state != null && state.matches(args)) {
                return;
            }
        }

        state = new StrategyState(args);
        needsRebuild = true;

        if (layerDrawable == null) {
            // Fill is listed first so the stroke is drawn on top of it; the same LayerDrawable is
            // reused across calls.
            Drawable[] drawableArr = new Drawable[]{fillDrawable, strokeDrawable};
            layerDrawable = new LayerDrawable(drawableArr);
        }

        for(final ViewEffectType effectType : effectTypes){
            applyEffect(effectType, args);
        }

        view.setBackground(gradientActive ? gradientDrawable : layerDrawable);

        needsRebuild = false;
    }

    @Override
    public MachineType getMachineType() {
        return MachineType.COMPAT;
    }

    @Override
    protected boolean isEnabledFor(EffectParams params) {
        return false;
    }

    @Override
    public void updateEffects(final BaseViewStyle.SharedArgs args, final ArrayList<ViewEffectType> effectTypes) {
        if (effectTypes == null || effectTypes.isEmpty() || null == args) {
            return;
        }

        // Re-applying needs a built layer drawable and a view; before the first applyEffects call,
        // the types are only marked.
        boolean needApply = (layerDrawable != null && view != null);

        for (final ViewEffectType effectType : effectTypes) {
            //标记更新
            prepareEffect(effectType);
            //应用生效
            if (needApply) {
                applyEffect(effectType, args);
            }
        }

        if (needApply) {
            view.setBackground(gradientActive ? gradientDrawable : layerDrawable);
        }
    }

    @Override
    protected void resetCounter(EffectParams params) {
        // Clears the counter whatever the params are.
        counter = 0;
    }

    @Override
    public void removeEffects(ArrayList<ViewEffectType> effectTypes) {
        if (effectTypes == null || effectTypes.isEmpty()) {
            return;
        }

        for (final ViewEffectType effectType : effectTypes) {
            //标记已清理
            releaseEffect(effectType);

            // The background is not reassigned here, so the view keeps showing whichever drawable
            // it had, now reset or cleared.
            switch (effectType) {
                case FILL:
                    // 仅重置fillDrawable，保持strokeDrawable可见
                    fillDrawable.reset();
                    break;
                case STROKE:
                    // 仅重置strokeDrawable
                    strokeDrawable.reset();
                    break;
                case GRADIENT_BLUR:
                    // 清理渐变Drawable
                    if (gradientActive) {
                        gradientDrawable.clear();
                        gradientActive = false;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void reset() {
        super.reset();

        this.repo = null;

        fillDrawable.reset();
        strokeDrawable.reset();

        // Dropping the layer drawable and setting needsRebuild make the next applyEffects call
        // rebuild, even if its arguments match the old state.
        layerDrawable = null;

        needsRebuild = true;

        gradientActive = false;

        DebugLog.debug("Trans_Strategy", "reset");
    }
}
