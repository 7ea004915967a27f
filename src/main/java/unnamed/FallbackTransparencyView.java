/*
 * Subclass of MouseEventHandler that adds nothing beyond passing the context to its constructor.
 */
package unnamed;

import android.content.Context;

public class FallbackTransparencyView extends MouseEventHandler {
    public FallbackTransparencyView(Context context) {
        super(context);
    }
}
