/*
 * Hosts a single child that may draw past its own bounds, such as an outer glow. Clipping is
 * turned off on this layout when it is built, and on its direct parent once it is attached, so
 * content outside the child's rectangle stays visible. A child that implements CanvasDrawable gets
 * a second draw call after its normal one, with the canvas moved to the child's top-left corner.
 */
package com.hihonor.uikit.hwcommon.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * 外发光场景 支持子View越界绘制
 */
public class HwOutLineLayout extends FrameLayout {
    /**
     * 子View实现此接口后，在自身绘制完成后由父布局调用，用法类似 drawable
     */
    public interface CanvasDrawable {
        /**
         * 外发光效果绘制入口
         *
         * @param canvas 画布
         */
        void draw(Canvas canvas);
    }

    public HwOutLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwOutLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        disableClipping();
    }

    private void disableClipping() {
        this.setClipChildren(false);
        this.setClipToPadding(false);
    }

    /**
     * Only the immediate parent is changed; ancestors further up still clip, and a parent that is
     * not a ViewGroup is left as is.
     */
    private void disableParentClipping(ViewParent parent) {
        if (parent == null) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup) parent;
            parentGroup.setClipChildren(false);
            parentGroup.setClipToPadding(false);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Keeps at most one child; once one is present, any further add that reaches this method
        // is silently dropped.
        if (getChildCount() > 0) {
            return;
        }
        super.addView(child, index, params);
    }

    /**
     * 拦截子View的绘制 重新定义Canvas画布位置
     *
     * @param canvas    画布
     * @param child     子View
     * @param drawingTime 绘制开始时间
     * @return boolean
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (canvas == null || child == null) {
            return false;
        }
        // The child's own drawing happens first, so CanvasDrawable output is painted on top of it,
        // and the original result is still returned.
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (!(child instanceof CanvasDrawable)) {
            return more;
        }
        // Translate to the child's left and top so CanvasDrawable.draw works in the child's own
        // coordinates; save and restore keep this shift from affecting the children drawn after
        // it.
        canvas.save();
        canvas.translate(child.getLeft(), child.getTop());
        ((CanvasDrawable) child).draw(canvas);
        canvas.restore();
        return more;
    }

    public String getHonorWidgetName() {
        return HwOutLineLayout.class.getName();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Done here rather than in the constructor, where the view has no parent yet.
        disableParentClipping(getParent());
    }
}
