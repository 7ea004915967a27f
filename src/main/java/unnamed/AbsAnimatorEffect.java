/*
 * Base class for effects that animate a view's scale and translation, weighted by animFactor, for
 * a parameter object of type T. A ShadowController is optional. When one is set, animation start,
 * animation stop and scale changes are reported to it. When none is set, the effect tags the view
 * and applies the scale itself. Each locally applied scale is also copied, as an expand scale,
 * onto the render nodes of the view and its descendants. On API 29 and later the render nodes are
 * reached through reflection.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.RenderNode;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hihonor.uikit.transparency.data.repo.highgrade.animator.BaseAnimatorParamsRepo;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.view.IStylable;

public abstract class AbsAnimatorEffect<T extends EffectParams2> {
    // 是否启用
    protected boolean enabled = true;

    // 样式索引，默认为0
    protected int styleIndex = 0;

    // 样式类型
    protected StyleType styleType = StyleType.NORMAL;

    /**
     * True when UiModeTransparency reports transparent mode 1. It is read in the constructor and
     * read again in onConfigurationChanged.
     */
    protected boolean landscape = false;

    // 动画因子，用于控制动画效果的强度
    protected float animFactor = 1.0f;

    /**
     * Raw requested scale, before animFactor is applied. It is exposed through getScaleX and
     * getScaleY.
     */
    protected float scaleX = 1;
    protected float scaleY = 1;
    /**
     * Guards startAnimating and stopAnimating so that each transition is reported only once,
     * however often those methods are called.
     */
    protected boolean animating = false;

    // 视图样式参数
    protected BaseViewStyle.SharedArgs style;

    // 参数对象
    protected T effect;

    // 视图对象
    protected View view;

    /**
     * When non-null, it takes over start, stop and scale handling. In that case setAnimatingTag
     * and setScaleWithFactor are not called from here.
     */
    protected ShadowController animatorController;

    // 构造函数，初始化视图和模式
    public AbsAnimatorEffect(View view) {
        this.view = view;
        landscape = UiModeTransparency.getInstance().getTransparentMode() == 1;
    }
    public abstract ViewEffectType getEffectType();

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public void onStyleUpdated(BaseViewStyle.SharedArgs data, BaseAnimatorParamsRepo paramsRepo) {
    }

    public boolean isEnabled() {
        return this.enabled;
    }
    protected void onInit() {
    }

    public void onStyleSet(BaseViewStyle.SharedArgs bgStyle) {
    }

    public void onTouchEvent(MotionEvent ev) {
    }

    public void onConfigurationChanged(Configuration c) {
        // The Configuration argument is ignored; only the transparent mode is read again.
        this.landscape = UiModeTransparency.getInstance().getTransparentMode() == 1;
    }

    protected void setAnimFactor(float t) {
        this.animFactor = t;
    }

    /**
     * 设置动画状态标签
     *
     * @param animating 是否正在执行动画
     */
    protected void setAnimatingTag(boolean animating) {
        // 检查视图是否为null
        if (this.view != null) {
            // Stores the state as a Boolean tag so other code can query the view directly.
            // refreshViewStyle runs after the tag is set.
            this.view.setTag(R.id.hn_transparent_animatoring, Boolean.valueOf(animating));
            refreshViewStyle(animating);
            DebugLog.debug("AbsAnimatorEffect", "setAnimatingTag animating=" + animating);
        }
    }

    public void setParams(T params) {
        this.effect = params;
    }

    public void setController(ShadowController effectController) {
        this.animatorController = effectController;
    }

    protected void refreshViewStyle(boolean isAnimatoring) {

        View view = this.view;

        if (view instanceof IStylable) {
            ((IStylable) view).getViewStyle();
        }
    }

    /**
     * Blends between identity and the requested scale, so factor 0 gives 1 and factor 1 gives the
     * request. For example, scaleX 1.2 with animFactor 0.5 gives 1 + 0.2 * 0.5 = 1.1. It returns
     * early when there is no view.
     */
    protected void setScaleWithFactor(float scaleX, float scaleY) {
        if (this.view == null) {
            return;
        }

        // 计算最终的缩放值，考虑动画因子的影响
        float finalScaleX = 1.0f + (scaleX - 1.0f) * this.animFactor;
        float finalScaleY = 1.0f + (scaleY - 1.0f) * this.animFactor;

        DebugLog.debug("AbsAnimatorEffect", "setScaleWithFactor: scaleX=" + scaleX + ", scaleY=" + scaleY +
            ", mAnimFactor=" + this.animFactor + ", finalScaleX=" + finalScaleX +
            ", finalScaleY=" + finalScaleY + ", effectType=" + this.getEffectType());

        // 设置视图的最终缩放值
        this.view.setScaleX(finalScaleX);
        this.view.setScaleY(finalScaleY);

        // The already-blended values are passed on, so the render-node expand scale matches what
        // the view shows.
        setExpandScale(this.view, finalScaleX, finalScaleY);
    }

    protected void setTranslation(float translationX, float translationY) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // Offsets are scaled by animFactor directly, so factor 0 places the view at zero
        // translation.
        view.setTranslationX(translationX * this.animFactor);
        this.view.setTranslationY(translationY * this.animFactor);
    }

    /**
     * When both scales are exactly 1, the expand scale is reset to 0,0. Otherwise each axis is
     * clamped to at least 1, so a shrink such as 0.9 is passed as 1. A view tagged true under the
     * looked-up id also gets a hardware layer, and its children are skipped.
     */
    private void setExpandScale(View view, float finalScaleX, float finalScaleY) {
        if (view == null) {
            return;
        }

        RenderNode node;
        if ((node = getRenderNode(view)) != null) {
            if (finalScaleX == 1f && finalScaleY == 1f) {
                RenderNodeUtils.setExpandScale(node, 0, 0);
                DebugLog.debug("AbsAnimatorEffect", "setHnExpandScale restore " + view);
            } else {
                // The id is resolved by name at runtime from another package. If it is not found,
                // the id is 0 and the tagged branch is not taken for a view with no tag under 0.
                int expandId = view.getResources().getIdentifier("hntransparent_anim_enable_specific_view_expand", "id", "androidhnext");
                float scaleX = Math.max(1, finalScaleX);
                float scaleY = Math.max(1, finalScaleY);
                if (view.getTag(expandId) != null && view.getTag(expandId).equals(true)) {
                    RenderNodeUtils.setExpandScale(node, scaleX, scaleY);
                    view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    DebugLog.debug("AbsAnimatorEffect", "setHnExpandScale hntransparent_anim_enable_specific_view_expand " + view);
                    return;
                } else {
                    RenderNodeUtils.setExpandScale(node, scaleX, scaleY);
                    DebugLog.debug("AbsAnimatorEffect", "setHnExpandScale " + view);
                }
            }
        }

        // Recursion into children still happens when no render node was found, as below API 29, so
        // descendants are visited either way.
        ViewGroup viewGroup = null;
        if (!(view instanceof ViewGroup)) {
            return;
        }
        viewGroup = (ViewGroup) view;
        // 处理ViewGroup的所有子View，设置所有子View的放大倍数与父View一致
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            setExpandScale(viewGroup.getChildAt(i), finalScaleX, finalScaleY);
        }
    }

    /**
     * Returns null below API 29, or when the reflective call yields something other than a
     * RenderNode.
     */
    private RenderNode getRenderNode(View view) {
        RenderNode node = null;
        if (view == null) {
            return node;
        }

        // SDK29及以上通过反射调用getRenderNode方法
        if (Build.VERSION.SDK_INT >= 29) {
            Object renderNode = ReflectUtils2.invokeMethod(view, "getRenderNode", null, null, View.class);
            if (renderNode instanceof RenderNode) {
                node = (RenderNode) renderNode;
            }
        }

        return node;
    }


    /**
     * Has effect only on the false-to-true transition. Repeated calls while already animating do
     * nothing.
     */
    protected void startAnimating() {
        if (!this.animating) {
            this.animating = true;
            if (this.animatorController != null) {
                this.animatorController.onEffectAnimationStart(this);
            } else {
                setAnimatingTag(this.animating);
            }
        }
    }

    /**
     * Mirrors startAnimating. The controller or the tag is notified only on the true-to-false
     * transition.
     */
    protected void stopAnimating() {
        if (this.animating) {
            this.animating = false;
            if (this.animatorController != null) {
                this.animatorController.onEffectAnimationStop(this);
            } else {
                setAnimatingTag(this.animating);
            }
        }
    }

    // 设置缩放值
    protected void setScale(float scaleX, float scaleY) {
        // The raw values are stored before applyScale, because a controller reads them back
        // through the getters.
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        applyScale();
    }

    // 应用缩放
    protected void applyScale() {
        ShadowController shadowController = this.animatorController;
        if (shadowController != null) {
            shadowController.onEffectScaleChanged(this);
        } else {
            // Without a controller, the stored raw values are blended with animFactor and applied
            // to the view.
            setScaleWithFactor(this.scaleX, this.scaleY);
        }
    }

    // 设置样式类型
    public void setStyleType(StyleType styleType, int index) {
        this.styleType = styleType;
        this.styleIndex = index;
    }

    public void setStyle(BaseViewStyle.SharedArgs styleArgs, T params) {
        this.style = styleArgs;
        // A null params keeps the current effect object; only the style is replaced.
        if (params != null) {
            setParams(params);
        }
    }

}
