/*
 * Holds the current transparency style and pushes parameters to two renderers, a glass one and a
 * frosted one. onLevel and onSizeChanged choose between scene mode and alpha mode, and applyParams
 * sends whichever was set last to both renderers. applyStyle stores the style data and builds a
 * SceneParamsHelper; getStyleInfo then creates or reuses a cached parameter repo, binds it to that
 * helper and returns it. shouldUpdateStyle reapplies the stored style when the type changes, and
 * reset drops the cached repo so the next getStyleInfo builds a new one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

/**
 * 管理透明材质参数
 */
public class TransparencyManager implements TransparencyCallback {
    private static String TAG = "Trans_Params";

    protected Context context;
    protected GlassRenderer glassRenderer;
    protected EffectParams gradeParamsRepo;
    protected String sceneTag = "";
    // 当前效果配置类型
    protected StyleType styleType;
    // 当前材质配置类型
    protected int styleIndex;
    protected StyleConfig styleConfig;
    protected TransparencyStyleResolver styleResolver;
    protected FrostedRenderer frostedRenderer;
    protected SceneParamsHelper sceneParamsHelper;
    /**
     * Built once by createGradeRepo and reused until reset clears it.
     */
    protected EffectParams cachedRepo = null;
    protected TransStyleBuilder styleData;
    protected int scene;
    /**
     * true after onSizeChanged, false after onLevel; selects which values applyParams sends.
     */
    boolean hasAlphas;
    int onAlpha;
    int offAlpha;

    public TransparencyManager(Context context) {
        this.context = context;
        // Config is initialised before the default renderers are built with the same context.
        Config.getInstance().init(this.context);
        this.glassRenderer = new LiquidGlassRenderer(context);
        this.frostedRenderer = new MaterialRepoFactory(context);
    }

    /**
     * Alphas and scene are exclusive: whichever setter ran last decides which one is pushed to both
     * renderers.
     */
    private void applyParams() {
        if (hasAlphas) {
            glassRenderer.setAlphas(onAlpha, offAlpha);
            frostedRenderer.setAlphas(onAlpha, offAlpha);
        } else {
            glassRenderer.setTransparencyScene(scene);
            frostedRenderer.setTransparencyScene(scene);
        }
    }

    @Override
    public void onTag(String tag) {
        sceneTag = tag;
    }

    @Override
    public void onLevel(int scene) {
        // Switching to scene mode leaves onAlpha and offAlpha stored but unused.
        this.hasAlphas = false;
        this.scene = scene;
        applyParams();
    }

    @Override
    public void onSizeChanged(int onAlpha, int offAlpha) {
        this.hasAlphas = true;
        this.onAlpha = onAlpha;
        this.offAlpha = offAlpha;
        applyParams();
    }

    @Override
    public void setBackgroundParams(ParamsListener listener) {
        if (listener != null) {
            // GlassRenderer is checked first; a listener that is neither renderer type is ignored.
            if (listener instanceof GlassRenderer) {
                glassRenderer = (GlassRenderer) listener;
            } else if (listener instanceof FrostedRenderer) {
                frostedRenderer = (FrostedRenderer) listener;
            }
        }
    }

    @Override
    public void applyStyle(TransStyleBuilder styleData, StyleType styleType, int styleIndex) {
        this.styleData = styleData;
        this.styleConfig = styleData.getBlurHelper();
        this.styleIndex = styleIndex;
        this.styleType = styleType;
        this.styleResolver = styleData.getEffectHelper();
        sceneParamsHelper = new SceneParamsHelper(context, styleData, styleIndex);
    }

    @Override
    public EffectParams getStyleInfo(StyleType styleType, int styleIndex) {
        // NORMAL returns null without touching gradeParamsRepo or the scene helper.
        if (styleType == StyleType.NORMAL) {
            return null;
        }
        switch (styleType) {
            case LIQUID_GLASS_TRANSPARENT:
            case FROSTED_GLASS_TRANSPARENCY:
                gradeParamsRepo = createGradeRepo(styleIndex);
                break;
            // Other non-NORMAL types keep the earlier gradeParamsRepo, so a previously built repo
            // is returned for them.
            default:
                break;
        }
        if (sceneParamsHelper != null && gradeParamsRepo != null) {
            // The helper exists only after applyStyle has run; before that the repo is returned
            // unbound.
            sceneParamsHelper.bindGradeRepo(gradeParamsRepo, styleType, styleIndex);
        }
        if (gradeParamsRepo == null) {
            DebugLog.info(TAG, sceneTag + ", getGradeParamsRepo null repo due to normal");
        }
        return gradeParamsRepo;
    }

    @Override
    public void removeStyle(TransStyleBuilder styleData) {
        this.styleData = styleData;
        styleResolver = styleData.getEffectHelper();
        // Both renderers get the resolver taken from the new style data.
        glassRenderer.setChecker(styleResolver);
        frostedRenderer.setChecker(styleResolver);
    }

    /**
     * 是否需要重绘
     *
     * @param newConfig @link Configuration
     * @return true 重绘 false 不重绘
     */
    @Override
    public boolean shouldUpdateStyle(Configuration newConfig, StyleType newType) {
        if (newType != styleType) {
            // Rebuilds the scene helper from the stored style data and index, so applyStyle must
            // have supplied styleData earlier.
            applyStyle(styleData, newType, styleIndex);
        }
        styleType = newType;
        if (sceneParamsHelper != null) {
            // Without a scene helper, a configuration change never asks for a redraw.
            return sceneParamsHelper.onConfigurationChanged(newConfig, newType);
        }
        return false;
    }

    /**
     * 根据effect和材质等级创建参数仓库
     *
     * @param styleIndex 配置类型
     * @return 参数仓库
     */
    protected EffectParams createGradeRepo(int styleIndex) {
        // Once built, the repo is reused and a different styleIndex has no effect until reset;
        // uniform, gradient-blur and no-blur indexes use the frosted renderer, and all others use
        // the glass renderer.
        if (cachedRepo == null) {
            if (SceneType.isUniform(styleIndex) ||
                SceneType.isGradientBlur(styleIndex) ||
                SceneType.isNoBlur(styleIndex)) {
                cachedRepo = new GradeConfigBase(frostedRenderer, styleIndex, context);
            } else {
                cachedRepo = new UniformGradeRepo(glassRenderer, styleIndex, context);
            }
        }
        return cachedRepo;
    }

    @Override
    public void reset() {
        // Both references are cleared so the next getStyleInfo builds a repo for the current style
        // index.
        gradeParamsRepo = null;
        cachedRepo = null;
        if (sceneParamsHelper != null) {
            sceneParamsHelper.reset();
        }
    }
}
