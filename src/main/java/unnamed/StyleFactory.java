/*
 * Declares how a view's style is built: from an explicit style resource plus a color
 * configuration, or from a color configuration alone, and exposes a style builder.
 */
package unnamed;

import android.view.View;

import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

public interface StyleFactory {

    BaseViewStyle createStyle(View view, StyleType type, int styleResId, int colorConfResId);

    BaseViewStyle createDefaultStyle(View view, StyleType type, int colorConfResId);

    TransStyleBuilder getStyle();
}
