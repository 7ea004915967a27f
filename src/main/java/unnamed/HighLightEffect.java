/*
 * Turns a HighlightParam into an EdgeLightParam and hands it to a LiquidGlassMaterial as its glass
 * parameter. On the first call with a view that has a context, applyEffect loads HDR support and
 * the maximum HDR ratio into static fields shared by every instance. It then forwards either the
 * given parameters or null, depending on the style resolver. applyHighLight caches a copy of the
 * last parameters and skips the rebuild when the new ones are equivalent. Under the liquid-glass
 * style on HDR devices with SDK 35 or newer, it also sets linear ratios. reset drops the cache so
 * the next call rebuilds.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.j;

public class HighLightEffect extends BaseEffect<HighlightParam> {
    /**
     * Null means not read yet; once set, neither value is reloaded.
     */
    private static Boolean hdrSupported = null;
    private static Float maxHdrRatio = null;
    private EdgeLightParam effect;
    private HighlightParam lastParams;
    private View anchorView;

    public HighLightEffect(Context context, j transStyleBuilder) {
        super(context, transStyleBuilder);
    }

    private boolean supportsLiquidGlass() {
        return (Build.VERSION.SDK_INT >= 35)
                && (Boolean.TRUE.equals(hdrSupported))
                && (styleResolver.resolveStyle(null) == StyleType.LIQUID_GLASS_TRANSPARENT);
    }

    @Override
    public boolean applyEffect(View view, com.hihonor.uikit.transparency.style.a.b sharedArgs, EffectInfo highlightParam, LiquidGlassMaterial liquidGlassMaterial) {
        if (hdrSupported == null && view != null && view.getContext() != null) {
            hdrSupported = HdrConfigUtils.isHdrSupported(view.getContext());
            maxHdrRatio = HdrConfigUtils.getMaxHdrRatio(view.getContext());
            DebugLog.debug("Trans_Effects_HIGH_LIGHT", "HDR Value From Config-> maxRatio:"
                    + maxHdrRatio + " HDRSupport:" + hdrSupported);
        }
        this.anchorView = view;
        // When the resolver declines or the parameter is another EffectInfo type, null is passed,
        // which clears the effect.
        if (styleResolver.shouldApply(null) && highlightParam instanceof HighlightParam) {
            return applyHighLight((HighlightParam) highlightParam,sharedArgs,liquidGlassMaterial);
        }
        return applyHighLight(null,sharedArgs,liquidGlassMaterial);
    }

    public boolean applyHighLight(HighlightParam highlightParam,com.hihonor.uikit.transparency.style.a.b sharedArgs,LiquidGlassMaterial liquidGlassMaterial) {
        if(liquidGlassMaterial==null){
            return false;
        }
        if (highlightParam == null) {
            this.effect = null;
            this.lastParams = null;
        } else {
            if (supportsLiquidGlass()){
                // Writes ratios into the caller's object before the equivalence check, so the
                // comparison includes them.
                highlightParam.setLinearRatios(context,SceneType.isDark(sceneType),sharedArgs.q,sharedArgs.r);
            }
            // Unchanged parameters return false and leave the material's current glass parameter
            // as it is.
            if (HighlightParam.isEquivalent(this.lastParams, highlightParam)) {
                return false;
            }
            // Caches a copy so later changes to the caller's object cannot shift the comparison
            // baseline.
            this.lastParams = new HighlightParam(highlightParam);
            DebugLog.debugValues("Trans_Effects_HIGH_LIGHT", "Trans_Auto_Test", "initHighLight ", this.lastParams.toString(), this.anchorView + "");
            this.effect = new EdgeLightParam(this.lastParams.getAngle(), this.lastParams.getThickness());
            this.effect.setSpreadRatio(this.lastParams.getSoftness());
            this.effect.setColor(this.lastParams.getColor());
            if (supportsLiquidGlass()){
                this.effect.setMinLinearRatio(this.lastParams.getMinLinearRatio());
                float maxRatio = this.lastParams.getMaxLinearRatio();
                // Caps the maximum ratio at the HDR limit when one is known and positive, e.g. 3.0
                // requested with a 2.0 limit gives 2.0.
                if (null != maxHdrRatio && maxHdrRatio > 0f) {
                    maxRatio = Math.min(maxRatio, maxHdrRatio);
                }
                this.effect.setMaxLinearRatio(maxRatio);
                DebugLog.debug("Trans_Effects_HIGH_LIGHT", " " + this.lastParams.getMinLinearRatio() + " " + this.lastParams.getMaxLinearRatio());
            }
        }
        // On the null path this sets a null effect, clearing the glass parameter, and still
        // returns true.
        liquidGlassMaterial.setGlassParam(this.effect);
        return true;
    }
    @Override
    public void reset() {
        this.effect = null;
        this.lastParams = null;
    }
}
