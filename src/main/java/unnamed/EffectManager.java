package unnamed;

import com.hihonor.uikit.transparency.style.BaseViewStyle;

/**
 * Colour-pick manager of a view style: BaseViewStyle.enableColorPick binds it to the style and
 * registers it with the style's colour-pick listeners.
 */
public class EffectManager implements EffectListener {
    protected BaseViewStyle boundStyle;

    public void bindStyle(BaseViewStyle style) {
        this.boundStyle = style;
    }

    public BaseViewStyle getBoundStyle() {
        return boundStyle;
    }
}
