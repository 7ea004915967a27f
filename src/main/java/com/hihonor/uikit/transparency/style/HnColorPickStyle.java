/*
 * Style whose effect list holds only COLOR_PICK; getEffectTypes builds a new one-element list on
 * each call, and the constructor passes null view, type and config and scene 0 to the base style.
 */
package com.hihonor.uikit.transparency.style;

import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.ArrayList;

public class HnColorPickStyle extends BaseViewStyle {
    protected HnColorPickStyle() {
        super(null, null, null, 0);
    }

    @Override
    protected void refreshMaterial() {
        throw new AbstractMethodError();
    }

    @Override
    protected boolean isClipEnabled() {
        throw new AbstractMethodError();
    }

    @Override
    protected void createMaterial() {
        throw new AbstractMethodError();
    }

    @Override
    public ArrayList<ViewEffectType> getEffectTypes() {
        return new ColorPickEffectTypes(this);
    }

    static class ColorPickEffectTypes extends ArrayList<ViewEffectType> {
        /** 外部类引用 */
        HnColorPickStyle outer;

        ColorPickEffectTypes(HnColorPickStyle style) {
            // The list is filled with COLOR_PICK here; the style argument is not stored.
            this.add(ViewEffectType.COLOR_PICK);
        }
    }
}
