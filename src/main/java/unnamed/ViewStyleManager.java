package unnamed;

import android.view.View;

import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.MaterialViewStyle;
import com.hihonor.uikit.transparency.style.NoOpViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

/**
 * Builds the view style of one widget. The style builder is made once, on the first style; each
 * new style releases the previous one and gets the configured effect helper as its effect
 * listener.
 */
public class ViewStyleManager {
    private final View view;

    private TransStyleBuilder builder;

    private EffectHelper effectHelper;

    private BaseViewStyle style;

    public ViewStyleManager(View view) {
        this.view = view;
    }

    public Config config() {
        return new Config();
    }

    /**
     * A style of the given type and scenes: NORMAL gives a style that does nothing, every other
     * type a material style.
     */
    public BaseViewStyle obtainStyle(StyleType styleType, int scenes) {
        if (builder == null) {
            builder = new TransStyleBuilder(view.getContext());
        }
        if (style != null) {
            style.release();
        }
        if (styleType == StyleType.NORMAL) {
            style = new NoOpViewStyle(view, builder, scenes);
        } else {
            style = new MaterialViewStyle(view, styleType, builder, scenes);
        }
        if (effectHelper != null) {
            style.addEffectListener(effectHelper);
        }
        return style;
    }

    /**
     * Settings taken over by apply()
     */
    public class Config {
        private EffectHelper pendingHelper;

        private EffectHelper.ColorInterceptor pendingInterceptor;

        public Config setEffectHelper(EffectHelper helper) {
            this.pendingHelper = helper;
            return this;
        }

        public Config setColorInterceptor(EffectHelper.ColorInterceptor interceptor) {
            this.pendingInterceptor = interceptor;
            return this;
        }

        public void apply() {
            effectHelper = pendingHelper;
            if (effectHelper != null) {
                effectHelper.setColorInterceptor(pendingInterceptor);
            }
        }
    }
}
