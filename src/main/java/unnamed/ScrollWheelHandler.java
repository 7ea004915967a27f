package unnamed;

import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 处理鼠标滚轮和触摸板的通用化拖拽处理类.
 */
public class ScrollWheelHandler {
    // 滚轮滚动值监听器
    private OnAxisScrollListener axisListener = null;
    /**
     * 滚轮滚动格数监听器.
     */
    private OnScrollListener scrollListener = null;

    private View view;
    private ScrollWheelHandler.OnScrollPositionListener positionListener = null;
    /**
     * -1 marks "not yet recorded"; the first consumed position scroll stores the pointer there.
     */
    private float startX = -1f;
    private float startY = -1f;
    private float horizontalOffset = 0f;

    /**
     * 水平滚动时, 每单位轴值对应的像素数.
     */
    private float horizontalScrollFactor = 0;
    private float verticalScrollFactor = 0;
    private float verticalOffset = 0f;

    /**
     * 触摸板滚动速度缩放系数，默认速度为1.
     */
    private float scrollSpeedScale = 1.0f;

    public ScrollWheelHandler(Context context) {
        // Pixel-per-axis-unit factors are read once here; a later configuration change is not
        // picked up.
        ViewConfiguration vc = ViewConfiguration.get(context);
        horizontalScrollFactor = vc.getScaledHorizontalScrollFactor();
        verticalScrollFactor = vc.getScaledVerticalScrollFactor();
    }

    public float getScaledHorizontalFactor() {
        // Example: factor 64 with speed type 0 (scale 1.5) gives 96 pixels per scroll unit.
        return horizontalScrollFactor * scrollSpeedScale;
    }

    public float getHorizontalScrollOffset() {
        return 0;
    }

    public float getScaledVerticalFactor() {
        return verticalScrollFactor * scrollSpeedScale;
    }

    /**
     * 根据MotionEvent event判断是否为滚轮滚动类型，如果是，决策事件发改给相应的监听器
     *
     * @param event 外部输入事件
     * @return 如果该事件为滚轮滚动事件，并且被监听器处理了，返回true，否则返回false
     */
    public boolean handleScrollEvent(MotionEvent event) {
        // Only pointer-class sources sending ACTION_SCROLL are handled; everything else returns
        // false.
        if (event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
            if (event.getAction() == MotionEvent.ACTION_SCROLL) {
                // 获取滚轮滚动数值
                float horizontalScroll = event.getAxisValue(MotionEvent.AXIS_HSCROLL);
                float verticalScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);

                // A zero delta on both axes is not passed to any listener.
                if (Float.compare(horizontalScroll, 0) == 0 && Float.compare(verticalScroll, 0) == 0) {
                    return false;
                }

                // 取这两个值中非0的那个，水平值优先
                float selectScrollValue;
                if (Float.compare(horizontalScroll, 0) != 0) {
                    selectScrollValue = horizontalScroll;
                } else {
                    // Vertical is negated so the sign convention differs from the raw axis value.
                    selectScrollValue = -verticalScroll;
                }
                // Listeners are tried in order: axis, whole units, then pixels. The first that
                // consumes the event stops the rest.
                if (axisListener != null) {
                    if (axisListener.onAxisScroll(selectScrollValue, event)) {
                        return true;
                    }
                }

                if (scrollListener != null) {
                    // These values are whole scroll units as integers; to get pixels, multiply by
                    // "horizontalScrollFactor" or "verticalScrollFactor"
                    if (scrollListener.onScroll((int) -horizontalScroll * 1, 1 * (int) verticalScroll, event)) {
                        return true;
                    }
                }

                if (positionListener != null) {
                    // Example: vertical axis 1.0, factor 64, scale 1.0 gives vScrollY -64 after
                    // rounding.
                    float horizontalDelta = horizontalScroll * getScaledHorizontalFactor();
                    float verticalDelta = -verticalScroll * getScaledVerticalFactor();
                    int vScrollX = Math.round(horizontalDelta);
                    int vScrollY = Math.round(verticalDelta);
                    if (positionListener.onScrollPosition(vScrollX, vScrollY, event)) {
                        // The start point is recorded only once, while still at the negative
                        // sentinel.
                        if (startX < 0 || startY < 0) {
                            startX = event.getX();
                            startY = event.getY();
                        }
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public void setAxisScrollListener(ScrollWheelHandler.OnAxisScrollListener axisListener) {
        this.axisListener = axisListener;
    }

    /**
     * Replaces any previous position listener and view.
     */
    public void bind(View customView, OnScrollPositionListener listener) {
        positionListener = listener;
        view = customView;
    }

    /**
     * 处理鼠标滚轮和触摸板的滚动事件，相应地移动列表
     */
    public interface OnAxisScrollListener {
        /**
         * @param value   the amount that the wheel has moved.
         * @param motionE the motion event of the wheel.
         * @return true if the event was consumed, false otherwise.
         */
        boolean onAxisScroll(float value, MotionEvent motionE);
    }

    public interface OnScrollListener {
        /**
         * @param horizontalAmount The amount of scrolling on the horizontal axis
         * @param verticalAmount   The amount of scrolling on the vertical axis
         * @param motionE          the motion event of the wheel.
         * @return true if the event was consumed, false otherwise.
         */
        boolean onScroll(int horizontalAmount, int verticalAmount, MotionEvent motionE);
    }

    public interface OnScrollPositionListener {
        /**
         * Scroll the panel by the given pixel amounts.
         *
         * @param currentScrollPositionX horizontal scroll amount in pixels
         * @param currentScrollPositionY vertical scroll amount in pixels
         * @return true move success, false otherwise.
         */
        boolean onScrollPosition(float currentScrollPositionX, float currentScrollPositionY, MotionEvent event);
    }

    /**
     * 触摸板滚动速度调整
     */
    public void setScrollSpeed(int type) {
        // Type 0 gives scale 2 × 0.75 = 1.5, type 2 gives 0.5, and any other value resets to 1.0.
        final int specificScrollSpeedLevel1 = 2;
        switch (type) {
            case 0:
                scrollSpeedScale = specificScrollSpeedLevel1 * 0.75f;
                break;
            case specificScrollSpeedLevel1:
                scrollSpeedScale = 0.5f;
                break;
            default:
                scrollSpeedScale = 1.0f ;
                break;
        }
    }
}
