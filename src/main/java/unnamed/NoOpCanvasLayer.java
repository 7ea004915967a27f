/*
 * Canvas layer that passes its context to the base layer and draws nothing.
 */
package unnamed;

import android.graphics.Canvas;

public class NoOpCanvasLayer extends CanvasLayer {
    public NoOpCanvasLayer(LayerContext layerContext) {
        super(layerContext);
    }

    @Override
    public void draw(Canvas canvas) {
        // draws nothing
    }
}
