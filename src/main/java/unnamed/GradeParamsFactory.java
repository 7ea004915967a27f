/*
 * Supplies transparency effect parameters for a style type and level, caching one frosted-glass
 * set and one liquid-glass set until reset clears both. getStyleInfo picks the set by type and
 * lets the SceneParamsHelper built in applyStyle adjust it before returning it. removeStyle takes
 * the style's resolver and passes it to the GlassRenderer stored by setBackgroundParams.
 * shouldUpdateStyle defers to the scene helper and is false before applyStyle has run.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

public class GradeParamsFactory implements TransparencyCallback {

    private static String TAG = Config.TAG_PREFIX + "ParamsFactory";
    protected String gradeJsonName;
    protected Context context;
    protected EffectParams frostedParams = null;
    protected EffectParams liquidParams = null;
    protected SceneParamsHelper sceneHelper;
    protected GlassRenderer repoListener;
    protected TransStyleBuilder viewStyle;
    protected TransparencyStyleResolver paramsRepo;

    /**
     * Holds the last set returned by getStyleInfo; a type other than the two glass types leaves it
     * unchanged.
     */
    protected EffectParams currentParams;
    protected String logTag = "";

    public GradeParamsFactory(Context context)
    {
        super();
        this.context = context;
        // Passed to every LowTransparencyEffect built here.
        gradeJsonName = "transparency_high_grade.json";
    }

    @Override
    public void onTag(String tag) {
        logTag = tag;
    }

    @Override
    public void onLevel(int TransparencyLevel) {
        TransparencyCallback.super.onLevel(TransparencyLevel);
    }

    @Override
    public void setBackgroundParams(ParamsListener params) {
        // Only a GlassRenderer is kept; any other listener is ignored, and an earlier renderer
        // stays.
        if (params instanceof GlassRenderer) {
            repoListener = (GlassRenderer) params;
        }
    }

    @Override
    public void applyStyle(TransStyleBuilder viewStyle, StyleType type, int level) {
        if (viewStyle != null) {
            sceneHelper = new SceneParamsHelper(context, viewStyle, 0);
        }
    }

    @Override
    public EffectParams getStyleInfo(StyleType type, int level) {
        // NORMAL returns before the cache or the scene helper is touched, so currentParams keeps
        // its previous value.
        if (type == StyleType.NORMAL) {
            return null;
        }

        switch (type) {
            case FROSTED_GLASS_TRANSPARENCY:
                currentParams = createFrostedParams(level);
                break;
            case LIQUID_GLASS_TRANSPARENT:
                currentParams = createLiquidParams(level);
                break;
            default:
                break;
        }

        if (sceneHelper != null) {
            sceneHelper.applySceneParams(currentParams, type, level);
        }

        if (currentParams == null) {
            DebugLog.info(TAG, logTag.toString() + ", getGradeParamsRepo null repo due to normal");
        }
        return currentParams;
    }

    @Override
    public void removeStyle(TransStyleBuilder viewStyle) {
        this.viewStyle = viewStyle;
        // The resolver reaches the renderer only if setBackgroundParams ran first; a renderer
        // stored later does not receive it from here.
        this.paramsRepo = viewStyle.getEffectHelper();
        if (repoListener != null) {
            repoListener.setStyleResolver(paramsRepo);
        }
    }

    @Override
    public boolean shouldUpdateStyle(Configuration newConfig, StyleType type) {
        if (sceneHelper != null) {
            return sceneHelper.needsUpdate(newConfig, type);
        }
        return false;
    }

    protected EffectParams createFrostedParams(int level) {
        // The level counts only on the first call after construction or reset. Later calls return
        // the cached object even for another level, so a level change needs reset first.
        if (frostedParams == null) {
            // Levels that SceneType reports as neither uniform nor gradient blur get the
            // JSON-graded effect; the others get TransparencyGradeConfig.
            if (!SceneType.isUniform(level)&&!SceneType.isGradientBlur(level)) {
                frostedParams =  new LowTransparencyEffect(level, gradeJsonName);
            } else {
                frostedParams = new TransparencyGradeConfig(level);
            }
        }
        return frostedParams;
    }

    protected EffectParams createLiquidParams(int level) {
        // Same caching and level split as createFrostedParams, kept in its own field so the two
        // glass types never share one object.
        if (liquidParams == null) {
            if (!SceneType.isUniform(level)&&!SceneType.isGradientBlur(level)) {
                liquidParams =  new LowTransparencyEffect(level, gradeJsonName);
            } else {
                liquidParams = new TransparencyGradeConfig(level);
            }
        }
        return liquidParams;
    }

    @Override
    public void reset() {
        currentParams = null;
        frostedParams = null;
        liquidParams = null;
    }
}
