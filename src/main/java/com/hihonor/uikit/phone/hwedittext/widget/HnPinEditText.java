/*
 * Phone-package subclass of the same-named PIN edit text; both constructors pass straight to the
 * superclass, and only the reported widget name is overridden.
 */
package com.hihonor.uikit.phone.hwedittext.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HnPinEditText extends com.hihonor.uikit.hwedittext.widget.HnPinEditText{

    /** Constructor
     *
     * @param context context
     * @param attrs attribute set
     */
    public HnPinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnPinEditText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }
    @Override
    public String getHonorWidgetName() {
        // The simple name resolves to this subclass, which gives its fully qualified phone-package
        // name rather than the parent's.
        return HnPinEditText.class.getName();
    }
}
