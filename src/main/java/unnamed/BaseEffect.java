/*
 * Base for view effects that holds a context, a style type and level set through setStyle, and a
 * style resolver taken from the builder passed in.
 */
package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.j;

public abstract class BaseEffect<T> implements ViewEffect<T> {
    protected Context context;
    
    protected int transparencyLevel;
    
    protected StyleType styleType = StyleType.NORMAL;
    
    protected j styleConfig;
    
    protected TransparencyStyleResolver styleProvider;
    
    public BaseEffect(Context context, j builder) {
        this.context = context;
        styleConfig = builder;
        if (styleConfig != null) {
            styleProvider = styleConfig.c();
        }
        // Falls back to a DefaultChecker when no builder is given or the builder supplies none, so
        // styleProvider is set after construction.
        if (styleProvider == null) {
            styleProvider = new DefaultChecker(context);
        }
    }
    
    @Override
    public void setStyle(StyleType styleType, int level) {
        this.styleType = styleType;
        transparencyLevel = level;
    }
}
