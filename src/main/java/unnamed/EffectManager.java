package unnamed;

import com.hihonor.uikit.transparency.style.BaseViewStyle;

/**
 * Colour-pick manager of a view style: BaseViewStyle.enableColorPick binds it to the style and
 * registers it with the style's colour-pick listeners. Nothing here reads the bound style.
 */
public class EffectManager implements EffectListener {
    public void bindStyle(BaseViewStyle style) {
    }
}
