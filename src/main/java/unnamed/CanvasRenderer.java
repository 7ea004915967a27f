package unnamed;

import android.graphics.Canvas;

/**
 * CanvasRenderer 接口定义了渲染器必须实现的基本图形操作
 */
public interface CanvasRenderer {
    void setOffset(float x, float y);

    /**
     * Only the canvas is supplied; position and corner radius come from earlier setOffset and
     * setRadius calls.
     */
    void draw(Canvas canvas);

    void setRadius(float radius);
}
