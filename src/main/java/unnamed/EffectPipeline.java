package unnamed;

import android.view.View;

import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

/**
 * What the effect-param listeners are told when a style builds its params: the view, the style,
 * its builder, and the scene id, style type and params of this build.
 */
public class EffectPipeline {
    private final View view;

    private final BaseViewStyle style;

    private final TransStyleBuilder builder;

    private int sceneId;

    private StyleType styleType;

    private EffectParams effectParams;

    public EffectPipeline(View view, BaseViewStyle style, TransStyleBuilder builder) {
        this.view = view;
        this.style = style;
        this.builder = builder;
    }

    public EffectPipeline setSceneId(int sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    public EffectPipeline setStyleType(StyleType styleType) {
        this.styleType = styleType;
        return this;
    }

    public EffectPipeline setEffectParams(EffectParams effectParams) {
        this.effectParams = effectParams;
        return this;
    }

    public View getView() {
        return view;
    }

    public BaseViewStyle getStyle() {
        return style;
    }

    public TransStyleBuilder getBuilder() {
        return builder;
    }

    public int getSceneId() {
        return sceneId;
    }

    public StyleType getStyleType() {
        return styleType;
    }

    public EffectParams getEffectParams() {
        return effectParams;
    }

    @Override
    public String toString() {
        return "EffectPipeline{sceneId=" + sceneId + ", styleType=" + styleType + ", params=" + effectParams + '}';
    }
}
