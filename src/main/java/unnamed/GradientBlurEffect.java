/*
 * Applies gradient blur settings to a LiquidGlassMaterial target. applyEffect records the host
 * view and forwards the params to updateParams, passing null unless they are a GradientBlurParam.
 * updateParams builds a GradientBlurRenderer from a new GradientBlurParam made from the input and
 * installs it on the target. Null params install a null renderer, and params equal to the stored
 * ones return false with no change. reset drops the renderer, params, binder and host view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.uikit.hnmagicsystem.graphics.material.atomiceffect.ShapeParamEx;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

public class GradientBlurEffect extends BaseEffect<GradientBlurParam> {

    private GradientBlurParam gradientParams;
   
    
    private View hostView;
    private GradientBlurRenderer blurRenderer;
    private BlurBinder blurBinder;;
    
    
    public GradientBlurEffect(Context context, TransStyleBuilder style) {
        super(context, style);
    }

    
    @Override
    public boolean applyEffect(View view, BaseViewStyle.SharedArgs shared, EffectInfo params, LiquidGlassMaterial targetView) {
        this.hostView = view;
        return updateParams(params instanceof GradientBlurParam ? (GradientBlurParam) params : null, shared, targetView);
    }
    
    public boolean updateParams(GradientBlurParam params, BaseViewStyle.SharedArgs shared, LiquidGlassMaterial targetView) {
        // With no target, nothing changes and false is returned, even for null params.
        if (targetView == null) {
            return false;
        }
        if (params == null) {
            blurRenderer = null;
            gradientParams = null;
        } else {
            if (GradientBlurParam.isSameParam(gradientParams, params)) {
                return false;
            }
            gradientParams = new GradientBlurParam(params);
            // hostView must already be set by applyEffect on this path, since its class name goes
            // into the log.
            DebugLog.debugValues("Trans_Effects_Gradient","initGradientBlur "+gradientParams.toString(), hostView.getClass().getSimpleName());
            targetView.setShapeParam(new ShapeParamEx(ShapeParamEx.Shape.INVALID, 0f));
            blurRenderer = new GradientBlurRenderer(gradientParams.getRadius(), gradientParams.getAlpha(), gradientParams.getSpread(),  gradientParams.getMixMode());
            blurRenderer.setRadiusScale(gradientParams.getRadiusScale());
            // A BlurBinder ties the renderer to the host view only for a backdrop layer that is
            // not cached; otherwise any earlier binder is left as it is.
            if (shared != null && shared.isLayerBackdrop&&!shared.isLayerCached) {
                blurBinder = new BlurBinder();
                blurBinder.bind(hostView, blurRenderer);
            }
            blurRenderer.setColors(gradientParams.getColors());
            blurRenderer.setPositions(gradientParams.getPositions());
            blurRenderer.setTileMode(gradientParams.getTileMode());
            blurRenderer.setGradientType(gradientParams.getGradientType());
            
        }
        // Reached both after a rebuild and after clearing, so true means the target's renderer was
        // replaced, possibly with null.
        targetView.setGradientRenderer(blurRenderer);
        return true;
    }

    @Override
    public void reset() {
        blurRenderer = null;
        gradientParams = null;
        blurBinder = null;
        hostView = null;
    }

}
