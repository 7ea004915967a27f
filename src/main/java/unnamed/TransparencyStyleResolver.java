/*
 * Contract mapping a configuration to a transparency style, an apply decision and an integer
 * value.
 */
package unnamed;

import android.content.res.Configuration;

import com.hihonor.uikit.transparency.style.StyleType;

public interface TransparencyStyleResolver {
    StyleType resolveStyle(Configuration config);
    boolean shouldApply(Configuration config);
    int resolveValue(Configuration config);
}
