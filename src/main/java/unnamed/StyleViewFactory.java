package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

/**
 * Creates the material of a view style when the builder supplies no default one.
 */
public class StyleViewFactory {
    public static Material create(Context context, StyleType styleType, TransStyleBuilder builder) {
        return new Material(context, styleType, builder);
    }
}
