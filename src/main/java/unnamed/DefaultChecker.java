package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.hihonor.uikit.transparency.style.StyleType;

/**
 * Default transparency rules, read from the device: the material type the device uses, whether
 * the transparency switch is on (transparent mode not 0) and the transparency degree. The
 * configuration argument is not needed for any of them.
 */
public class DefaultChecker implements TransparencyStyleResolver {
    private final Context context;

    public DefaultChecker(Context context) {
        this.context = context;
    }

    @Override
    public StyleType resolveStyle(Configuration config) {
        return StyleType.getMaterialType();
    }

    @Override
    public boolean shouldApply(Configuration config) {
        return UiModeTransparency.getInstance().getTransparentMode() != 0;
    }

    @Override
    public int resolveValue(Configuration config) {
        return UiModeTransparency.getInstance().getTransparentDegree();
    }
}
