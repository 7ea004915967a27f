package unnamed;

import android.view.View;

import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

/**
 * What the effect-param listeners are told when a style builds its params. Of the view, style,
 * builder, style type and params it is built from, the listeners read only the scene id.
 */
public class EffectPipeline {
    private int sceneId;

    public EffectPipeline(View view, BaseViewStyle style, TransStyleBuilder builder) {
    }

    public EffectPipeline setSceneId(int sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    public EffectPipeline setStyleType(StyleType styleType) {
        return this;
    }

    public EffectPipeline setEffectParams(EffectParams effectParams) {
        return this;
    }

    public int getSceneId() {
        return sceneId;
    }
}
