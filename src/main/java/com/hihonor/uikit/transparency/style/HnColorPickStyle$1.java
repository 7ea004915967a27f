package com.hihonor.uikit.transparency.style;

import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.ArrayList;

class HnColorPickStyle$1 extends ArrayList<ViewEffectType> {
  /** 外部类引用 */
  HnColorPickStyle outer;

  /**
   * The style argument is not stored, so outer stays null; the list always holds just COLOR_PICK.
   */
  HnColorPickStyle$1(HnColorPickStyle style) {
    this.add(ViewEffectType.COLOR_PICK);
  }
}
