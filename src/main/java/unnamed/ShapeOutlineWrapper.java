/*
 * Wraps an HnShapeOutline object reached only through reflection by class name, and skips every
 * call while the wrapped outline is null. In that case the reads fall back to a radius of 0 or a
 * null rect. setRoundRect and copyFrom change the outline and then refresh the public bounds field
 * from its mRect field. withOutline swaps in another outline without refreshing bounds.
 */
package unnamed;

import android.graphics.Rect;

/*
 * 基于HnShapeOutline构建，用于设置形状轮廓
 */
public class ShapeOutlineWrapper {

    private static final String CLASSNAME ="com.hihonor.android.vieweffect.effects.api.HnShapeOutline";
    private Object outline;
    public Rect bounds;

    public ShapeOutlineWrapper() {
        this.outline = ReflectUtils.newInstance(
            "com.hihonor.android.vieweffect.effects.api.HnShapeOutline",  new Class[]{}, new Object[]{});
    }

    private Object getOutline() {
        return outline;
    }

    public float getRadius() {
        if (outline != null) {
            Object obj =
                ReflectUtils.invokeMethod(outline, "getRadius",  new Class[]{}, new Object[]{}, CLASSNAME);
            // Any result that is not a Float gives 0.
            if (obj instanceof Float) {
                return (Float) obj;
            }
        }
        return 0;
    }

    public Rect getRect() {
        if (outline !=null) {
            Object obj = ReflectUtils.getFieldValue(outline, "mRect",  CLASSNAME);
            if (obj instanceof Rect) {
                return (Rect) obj;
            }
        }
        return null;
    }

    public void copyFrom(ShapeOutlineWrapper shapeOutlineWrapper) {
        if (shapeOutlineWrapper != null && outline !=null) {
            try {
                // The parameter type of set is loaded by name; if that class is not found, the
                // error is logged and bounds keeps its old value.
                ReflectUtils.invokeMethod(outline, "set", new Class[]{Class.forName(CLASSNAME)},
                    new Object[]{shapeOutlineWrapper.getOutline()}, CLASSNAME);
                bounds = getRect();
            } catch (ClassNotFoundException e) {
                DebugLog.error("Uikit_HnShapeOutline", "set, " + e.getMessage());
            }
        }
    }

    public void setRoundRect(Rect rect, float radius) {
        if (outline !=null) {
            ReflectUtils.invokeMethod(outline, "setRoundRect",  new Class[]{Rect.class, float.class},
                new Object[]{rect, radius}, CLASSNAME);
            bounds = getRect();
        }
    }

    public ShapeOutlineWrapper withOutline(Object hnShapeOutline) {
        // A null outline is logged but still stored, after which the other methods do nothing.
        if (hnShapeOutline == null) {
            DebugLog.error("Uikit_HnShapeOutline", "hnShapeOutline is null");
        }
        this.outline = hnShapeOutline;
        return this;
    }
}
