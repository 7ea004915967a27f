package unnamed;

import android.graphics.Canvas;

/**
 * CanvasRenderer 接口定义了渲染器必须实现的基本图形操作
 */
public interface CanvasRenderer {
    void setSize(float width, float height);

    /**
     * Only the canvas is supplied; size and corner radius come from earlier setSize and
     * setRadius calls.
     */
    void draw(Canvas canvas);

    void setRadius(float radius);
}
