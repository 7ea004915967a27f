package com.hihonor.uikit.transparency.style;

public interface IViewApplier {
    /**
     * <p>作用时机枚举
     */
    enum ApplyAction {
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
}
