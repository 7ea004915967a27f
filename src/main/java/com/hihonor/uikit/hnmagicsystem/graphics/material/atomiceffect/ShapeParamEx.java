/*
 * Wraps a framework ShapeParamEx class that is reached only through reflection. The static block
 * resolves the framework's nested Shape enum once. Each constructor builds the framework object
 * through ReflectUtils2 and keeps it in target, and each setter forwards its arguments to the
 * method of the same name on target. The local Shape enum is turned into the framework constant by
 * matching text, and getTarget exposes the built object.
 */
package com.hihonor.uikit.hnmagicsystem.graphics.material.atomiceffect;

import android.graphics.Path;
import android.graphics.RectF;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

import unnamed.ReflectUtils2;

public class ShapeParamEx {
    private static final String TARGET_CLASS = "com.hihonor.android.graphics.material.atomiceffect.ShapeParamEx";

    /**
     * Stays null when the nested class cannot be loaded, because the static block swallows every
     * Throwable.
     */
    private static Class<?> shapeClass;

    /**
     * Framework enum constants in declaration order, or null when the lookup failed, in which case
     * getEnumConstant always returns null.
     */
    private static Object[] shapeConstants;

    private Object target;

    static {
        try {
            // "$Shape" is the binary name of the nested class, which is the form Class.forName
            // expects for nested types.
            shapeClass = Class.forName(TARGET_CLASS + "$Shape");
            shapeConstants = shapeClass.getEnumConstants();
        } catch (Throwable err) {
        }
    }

    public enum Shape {
        /**
         * Rect
         */
        Rect("Rect"),
        /**
         * RRect
         */
        RRect("RRect"),
        /**
         * G2Rect
         */
        G2Rect("G2Rect"),
        /**
         * Path
         */
        Path("Path"),
        /**
         * Circle
         */
        Circle("Circle"),
        /**
         * Container
         */
        Container("Container"),
        /**
         * Text
         */
        Text("Text"),
        /**
         * MultiShape
         */
        MultiShape("MultiShape"),
        /**
         * INVALID
         */
        INVALID("INVALID");

        private final String mode;

        Shape(String mode) {
            this.mode = mode;
        }

        public String getMode() {
            return mode;
        }

        /**
         * Matches by text: it returns the framework constant whose toString equals this constant's
         * mode. For example, Shape.RRect yields the framework constant that prints "RRect". With
         * no match, or no framework enum, it returns null, and that null is then passed to
         * ReflectUtils2 as the argument.
         */
        public static Object getEnumConstant(Shape shape) {
            if (shapeConstants == null) {
                return null;
            }
            for (Object shapeObj : shapeConstants) {
                if (shapeObj.toString().equals(shape.getMode())) {
                    return shapeObj;
                }
            }
            return null;
        }
    }

    /**
     * Starts as Text and changes only in setShapeType. The constructors that take a Shape leave it
     * as Text.
     */
    private Shape shapeType = Shape.Text;

    /**
     * Default construction method
     */
    public ShapeParamEx() {
        target = ReflectUtils2.createInstance(TARGET_CLASS, null, null);
    }

    /**
     * Shape construction method
     * @param shapeType shapeType
     * @param padding padding
     */
    public ShapeParamEx(Shape shapeType, float padding) {
        // The type array lists the framework enum class rather than the local Shape so that it
        // matches the framework constructor's signature. The local value is converted by
        // getEnumConstant before being passed.
        target = ReflectUtils2.createInstance(TARGET_CLASS, new Class[] {shapeClass, float.class},
                new Object[] {Shape.getEnumConstant(shapeType), padding});
    }

    /**
     * Shape construction method
     * @param shapeType  shapeType
     * @param padding  padding
     * @param rect  rect
     */
    public ShapeParamEx(Shape shapeType, float padding, RectF rect) {
        target = ReflectUtils2.createInstance(TARGET_CLASS, new Class[] {shapeClass, float.class, RectF.class},
                new Object[] {Shape.getEnumConstant(shapeType), padding, rect});
    }

    /**
     * Shape construction method
     * @param shapeType shapeType
     * @param path path
     */
    public ShapeParamEx(Shape shapeType, Path path) {
        target = ReflectUtils2.createInstance(TARGET_CLASS, new Class[] {shapeClass, Path.class},
                new Object[] {Shape.getEnumConstant(shapeType), path});
    }

    /**
     * get Target Class
     *
     * @return Class<?>
     */
    public static Class<?> getTargetClass() {
        // Unlike the static block, this repeats the lookup on each call and returns null when the
        // class is missing.
        return FwkCompat.loadClass(TARGET_CLASS);
    }

    /**
     * get Target
     *
     * @return Object
     */
    public Object getTarget() {
        return target;
    }

    /**
     * Set Edge Effects Padding
     *
     * @param padding padding
     */
    public void setEdgeEffectsPadding(float padding) {
        // Each setter passes the framework method name, its parameter types and TARGET_CLASS along
        // with target. The float is boxed into the argument array.
        ReflectUtils2.invokeMethod(target, "setEdgeEffectsPadding", new Class[] {float.class},
                new Object[] {padding}, TARGET_CLASS);
    }

    /**
     * set Radius
     *
     * @param radius radius
     */
    public void setRadius(float radius) {
        ReflectUtils2.invokeMethod(target, "setRadius", new Class[] {float.class},
                new Object[] {radius}, TARGET_CLASS);
    }

    /**
     * set Rect
     *
     * @param rect rect
     */
    public void setRect(RectF rect) {
        ReflectUtils2.invokeMethod(target, "setRect", new Class[] {RectF.class},
                new Object[] {rect}, TARGET_CLASS);
    }

    /**
     * set Scale
     *
     * @param scaleX scaleX
     * @param scaleY scaleY
     */
    public void setScale(float scaleX, float scaleY) {
        ReflectUtils2.invokeMethod(target, "setScale", new Class[] {float.class, float.class},
                new Object[] {scaleX, scaleY}, TARGET_CLASS);
    }

    /**
     * set Shape Type
     *
     * @param shapeType  shapeType
     */
    public void setShapeType(Shape shapeType) {
        this.shapeType = shapeType;
        // The local field is set before the forwarding call, whatever that call's outcome.
        ReflectUtils2.invokeMethod(target, "setShapeType", new Class[] {shapeClass},
                new Object[] {Shape.getEnumConstant(shapeType)}, TARGET_CLASS);
    }

    @Override
    public String toString() {
        // Falls back to the fixed "ShapeParamEx{}" only when the reflective call returns null.
        Object result = ReflectUtils2.invokeMethod(target, "toString", null, null, TARGET_CLASS);
        if (result != null) {
            return result.toString();
        } else {
            return "ShapeParamEx{}";
        }
    }
}
