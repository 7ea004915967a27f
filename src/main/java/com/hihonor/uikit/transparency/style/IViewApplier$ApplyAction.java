package com.hihonor.uikit.transparency.style;

/**
 * <p>作用时机枚举
 */
public enum IViewApplier$ApplyAction {
    /**
     * The values are listed in the order of the view's measure, layout and draw passes.
     */
    APPLY_BEFORE_MEASURE,
    APPLY_AFTER_MEASURE,
    APPLY_BEFORE_LAYOUT,
    APPLY_AFTER_LAYOUT,
    APPLY_BEFORE_DRAW,
    APPLY_AFTER_DRAW
}
