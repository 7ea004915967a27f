package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.hihonor.uikit.transparency.data.repo.compat.ICompatMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.highgrade.IHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.lowgrade.ILowGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.ViewEffectProvider;

/**
 * A widget's own material colours and scale, laid over the style's params each time they are
 * applied: the mask colour goes on the gradient materials and the blend colour on the fill colour,
 * each taken from the colour (state list) for transparency on or off, in the widget's current
 * drawable state. A colour resource of 0 leaves the repo's colour as it is. While the colour
 * interceptor says so, the colours are left to the repos.
 */
public class EffectHelper implements EffectListener {
    /**
     * Tells whether the widget keeps the repos' colours instead of its own
     */
    public interface ColorInterceptor {
        boolean intercept(Context context);
    }

    private final Context context;

    private ColorConfig colorConfig = new ColorConfig();

    private ColorInterceptor colorInterceptor;

    private int[] drawableState = new int[0];

    private boolean transparencyOn;

    private float scale = 1.0f;

    public EffectHelper(Context context) {
        this.context = context;
    }

    public void init(ColorConfig config, int[] state) {
        if (config != null) {
            this.colorConfig = config;
        }
        onDrawableStateChanged(state);
    }

    public void onDrawableStateChanged(int[] state) {
        this.drawableState = state != null ? state : new int[0];
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setColorInterceptor(ColorInterceptor colorInterceptor) {
        this.colorInterceptor = colorInterceptor;
    }

    @Override
    public void onCreatedParams(EffectPipeline pipeline) {
        transparencyOn = SceneType.isTransparentOn(pipeline.getSceneId());
    }

    @Override
    public void onViewStyle(View view, ViewEffectProvider style, EffectParams effectParams) {
        if (style instanceof BaseViewStyle) {
            BaseViewStyle.SharedArgs sharedArgs = ((BaseViewStyle) style).getSharedArgs();
            sharedArgs.scaleX = scale;
            sharedArgs.scaleY = scale;
        }
        if (colorInterceptor != null && colorInterceptor.intercept(context)) {
            return;
        }
        int maskRes = transparencyOn ? colorConfig.onMaskColor : colorConfig.offMaskColor;
        int blendRes = transparencyOn ? colorConfig.onBlendColor : colorConfig.offBlendColor;
        if (maskRes != 0) {
            applyMaskColor(effectParams, resolveColor(maskRes));
        }
        if (blendRes != 0) {
            applyBlendColor(effectParams, resolveColor(blendRes));
        }
    }

    /**
     * The colour of a colour or colour-state-list resource in the current drawable state.
     */
    int resolveColor(int resId) {
        Context ctx = colorConfig.context != null ? colorConfig.context : context;
        ColorStateList colors = ctx.getResources().getColorStateList(resId, ctx.getTheme());
        return colors.getColorForState(drawableState, colors.getDefaultColor());
    }

    private static void applyMaskColor(EffectParams params, int color) {
        ICompatMaterialRepo compatRepo = params.getCompatRepo();
        if (compatRepo != null && compatRepo.getGradientMaterial() != null) {
            compatRepo.getGradientMaterial().setMaskColor(color);
        }
        ILowGradeMaterialRepo lowRepo = params.getLowGradeRepo();
        if (lowRepo != null && lowRepo.getGradient() != null) {
            lowRepo.getGradient().setMaskColor(color);
        }
        IHighGradeMaterialRepo highRepo = params.getPrimaryHighGradeRepo();
        if (highRepo != null && highRepo.getAnimatorParams() instanceof AlphaArrayTarget) {
            ((AlphaArrayTarget) highRepo.getAnimatorParams()).setMaskColor(color);
        }
    }

    private static void applyBlendColor(EffectParams params, int color) {
        ICompatMaterialRepo compatRepo = params.getCompatRepo();
        if (compatRepo != null && compatRepo.getColorMaterial() != null) {
            compatRepo.getColorMaterial().setColor(color);
        }
        ILowGradeMaterialRepo lowRepo = params.getLowGradeRepo();
        if (lowRepo != null && lowRepo.getColor() != null) {
            lowRepo.getColor().setColor(color);
        }
    }

    /**
     * The widget's colour resources: mask and blend colour for transparency on and off.
     */
    public static class ColorConfig {
        Context context;

        int onMaskColor;

        int offMaskColor;

        int onBlendColor;

        int offBlendColor;

        public ColorConfig setContext(Context context) {
            this.context = context;
            return this;
        }

        public ColorConfig setOnMaskColor(int resId) {
            this.onMaskColor = resId;
            return this;
        }

        public ColorConfig setOffMaskColor(int resId) {
            this.offMaskColor = resId;
            return this;
        }

        public ColorConfig setOnBlendColor(int resId) {
            this.onBlendColor = resId;
            return this;
        }

        public ColorConfig setOffBlendColor(int resId) {
            this.offBlendColor = resId;
            return this;
        }
    }
}
