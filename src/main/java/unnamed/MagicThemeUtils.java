package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/**
 * Gives kit widgets a context that carries their magic theme.
 */
public class MagicThemeUtils {
    private MagicThemeUtils() {
    }

    /**
     * Keeps the caller's context when its theme already sets the widget's default style
     * attribute; otherwise wraps it with the widget's magic theme.
     */
    public static Context wrapContext(Context context, int defStyleAttr, int themeResId) {
        if (context == null) {
            return null;
        }
        TypedValue value = new TypedValue();
        if (defStyleAttr != 0 && context.getTheme().resolveAttribute(defStyleAttr, value, true)) {
            return context;
        }
        return new ContextThemeWrapper(context, themeResId);
    }

    /**
     * Wraps the context with the given theme, whatever the caller's theme sets.
     */
    public static Context createThemeContext(Context context, int attr, int themeResId) {
        if (context == null) {
            return null;
        }
        return new ContextThemeWrapper(context, themeResId);
    }
}
