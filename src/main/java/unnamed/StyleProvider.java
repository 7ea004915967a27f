/*
 * Contract for supplying a style builder, plus two optional factory hooks whose default versions
 * return null. Implementers override only the hooks they support, and callers must handle a null
 * style.
 */
package unnamed;

import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

public interface StyleProvider {
    TransStyleBuilder getStyle();

    default BaseViewStyle createStyle(StyleType styleType, int categoryId, int shapeColorId) {
        return null;
    }

    default BaseViewStyle createDefaultStyle(StyleType styleType, int defStyleRes) {
        return null;
    }
}
