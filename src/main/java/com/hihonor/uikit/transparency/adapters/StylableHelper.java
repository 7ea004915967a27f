/*
 * Performs the reflective half of StylableAdapter's dispatch. Type checks match a view's class by
 * name through ClassMatcher against names from ReflectClassNames, and calls invoke methods by name
 * via ReflectUtils2 with explicit parameter types. Style-based operations first fetch the style
 * object through getViewStyle and then invoke on that object. Boolean queries fall back to fixed
 * defaults when the reflective result is not a Boolean. Class.forName failures are logged and
 * swallowed, so the affected method invokes nothing when a named class cannot be loaded.
 */
package com.hihonor.uikit.transparency.adapters;

import android.os.Bundle;
import android.view.View;

import unnamed.ClassMatcher;
import unnamed.DebugLog;
import unnamed.ReflectClassNames;
import unnamed.ReflectUtils2;
import unnamed.TransparencyClassNames;

/**
 * IStylable 的工具类
 * 对IStylable的反射调用在这里处理
 */
class StylableHelper {

    /**
     * Null parameter types and arguments select a no-argument method declared on the
     * color-receiver interface name. A null or non-Boolean result yields true, so receiving is
     * permitted by default.
     */
    protected static boolean allowReceiveColorChanged(View view) {
        Object result = ReflectUtils2.invoke(view, "allowReceiveColorChanged", null, null, ReflectClassNames.colorChangedReceiverInterfaceName());
        if (result instanceof Boolean) {
            return (boolean) result;
        }
        return true;
    }

    /**
     * A null target or class returns null before any reflection. Otherwise getHnMaterial(View) is
     * looked up on styleClass and invoked on target with view as its argument. On the provider
     * path, target and view are the same object.
     */
    protected static Object getHnMaterial(Object target, View view, Class<?> styleClass) {
        if (target == null || styleClass == null) {
            return null;
        }

        return ReflectUtils2.invokeOn(target, "getHnMaterial", new Class[]{View.class}, new Object[]{view}, styleClass);
    }

    /**
     * Same as getHnMaterial, but invokes getHnMaterialOpt(View).
     */
    protected static Object getHnMaterialOpt(Object target, View view, Class<?> styleClass) {
        if (target == null || styleClass == null) {
            return null;
        }

        return ReflectUtils2.invokeOn(target, "getHnMaterialOpt", new Class[]{View.class}, new Object[]{view}, styleClass);
    }

    /**
     * Returns null for a null view or a non-matching class. Otherwise it invokes the no-argument
     * getViewStyle declared on the stylable interface name. The result is typed Object because the
     * style class is only known by name.
     */
    protected static Object getViewStyle(View view) {
        if (view == null) {
            return null;
        }

        if (isIStylable(view)) {
            return ReflectUtils2.invoke(view, "getViewStyle", new Class[0], new Object[0], ReflectClassNames.stylableViewName());
        }

        return null;
    }

    /**
     * Null-safe: a null view is never stylable.
     */
    protected static boolean isIStylable(View view) {
        return view != null && ClassMatcher.matches(view.getClass(), ReflectClassNames.stylableViewName());
    }

    protected static boolean isMaterialProvider(View view) {
        return view != null && ClassMatcher.matches(view.getClass(), ReflectClassNames.hnMaterialProviderName());
    }

    /**
     * Unlike isIStylable, this method has no null test. view.getClass() is called directly, so a
     * null view throws NullPointerException.
     */
    protected static boolean isNavigationBarHandler(View view) {
        if (ClassMatcher.matches(view.getClass(), ReflectClassNames.navigationBarHandlerName())) {
            return true;
        }
        return false;
    }

    /**
     * Likewise calls view.getClass() without a null test.
     */
    protected static boolean isStatusBarHandler(View view) {
        if (ClassMatcher.matches(view.getClass(), ReflectClassNames.statusBarHandlerName())) {
            return true;
        }
        return false;
    }

    /**
     * Takes a class rather than an instance and accepts either of two names from
     * TransparencyClassNames, the legacy stylable name or the current one.
     */
    public static boolean isStylableView(Class<?> viewClass) {
        if (ClassMatcher.matches(viewClass, TransparencyClassNames.legacyStylableName) || ClassMatcher.matches(viewClass, TransparencyClassNames.stylableName)) {
            return true;
        }
        return false;
    }

    /**
     * Defaults to false when the reflective result is not a Boolean, the opposite of
     * allowReceiveColorChanged's default.
     */
    protected static boolean isSupportRecursionColorChanged(View view) {
        Object result = ReflectUtils2.invoke(view, "isSupportRecursionColorChanged", null, null, ReflectClassNames.colorChangedReceiverInterfaceName());
        if (result instanceof Boolean) {
            return (boolean) result;
        }
        return false;
    }

    protected static void onColorModeChanged(View view, int bgColor, float alpha, boolean isImmersive, int defaultFontColor, Bundle map) {
        // The parameter types must match onColorModeChanged(int, float, boolean, int, Bundle)
        // exactly. The primitive arguments are boxed into the Object array.
        Class<?>[] params = new Class<?>[]{int.class, float.class, boolean.class, int.class, Bundle.class};
        ReflectUtils2.invoke(view, "onColorModeChanged", params, new Object[]{bgColor, alpha, isImmersive, defaultFontColor, map}, ReflectClassNames.stylableColorReceiverName());
    }

    /**
     * This overload accepts any target. StylableAdapter passes a View, so Java selects the more
     * specific View overload for those calls.
     */
    protected static void onColorModeChanged(Object target, int bgColor, float alpha, boolean isImmersive, int defaultFontColor, Bundle map) {
        Class<?>[] params = new Class<?>[]{int.class, float.class, boolean.class, int.class, Bundle.class};
        ReflectUtils2.invoke(target, "onColorModeChanged", params, new Object[]{bgColor, alpha, isImmersive, defaultFontColor, map}, ReflectClassNames.stylableColorReceiverName());
    }

    /**
     * 设置是否重置裁切
     *
     * @param view 视图
     * @param resetClip 裁切状态
     */
    protected static void setResetClip(View view, boolean resetClip) {
        // Acts only on a matching view with a non-null style. getViewStyle repeats the isIStylable
        // test.
        if (isIStylable(view)) {
            Object viewStyle = getViewStyle(view);
            if (viewStyle == null) {
                return;
            }

            ReflectUtils2.invoke(viewStyle, "setResetClip", new Class<?>[]{boolean.class}, new Object[]{resetClip}, ReflectClassNames.viewStyleName());
        }
    }

    /**
     * 设置窗口背景虚化属性
     * @param stylable 集合视图
     * @param releaseSurface 是否释放surface
     * @param updateEffect 是否更新开关
     * @param updateParam 是否更新参数
     */
    protected static void setWindowBlur(View stylable, boolean releaseSurface, boolean updateEffect, boolean updateParam) {
        // The first declared parameter type is the stylable interface loaded by name, and the view
        // is passed both as the receiver and as that argument. The method is resolved on the
        // color-receiver interface class. Both Class.forName calls run before invokeOn, so a
        // missing class is logged and nothing is invoked.
        try {
            ReflectUtils2.invokeOn(stylable, "setWindowBlur",
                    new Class<?>[]{Class.forName(ReflectClassNames.stylableViewName()), boolean.class, boolean.class, boolean.class},
                    new Object[]{stylable, releaseSurface, updateEffect, updateParam},
                    Class.forName(ReflectClassNames.colorChangedReceiverInterfaceName()));
        } catch (ClassNotFoundException e) {
            DebugLog.error("StylableHelper", "setWindowBlur, " + e.getMessage());
        }
    }

    /**
     * 高光动态调节策略
     *
     * @param mMaxDisp 最大高光域
     * @param mMaxLinerRatio HDR线性Ratio
     */
    protected static void updateHighLightLinearRatio(View view, float mMaxDisp, float mMaxLinerRatio) {
        // A null style skips the call. The method named setHDRLinerRatio(float, float) is resolved
        // on the style class loaded by name.
        try {
            Object viewStyle = getViewStyle(view);
            if (viewStyle != null) {
                ReflectUtils2.invokeOn(viewStyle, "setHDRLinerRatio", new Class<?>[]{float.class, float.class}, new Object[]{mMaxDisp, mMaxLinerRatio}, Class.forName(ReflectClassNames.viewStyleName()));
            }
        } catch (ClassNotFoundException e) {
            DebugLog.error("StylableHelper", "updateHighLightLinearRatio, " + e.getMessage());
        }
    }

    /**
     * 通知windowViewGroup当前导航栏模式
     *
     * @param view windowViewGroup
     * @param value 导航栏模式
     */
    public static void updateNavigationBarAppearance(View view, int value) {
        // Class.forName uses this class's own loader here, unlike the material lookups in
        // StylableAdapter, which go through FwkCompat.
        try {
            ReflectUtils2.invokeOn(view, "updateNavigationBarAppearance",
                    new Class<?>[]{int.class},
                    new Object[]{value},
                    Class.forName(ReflectClassNames.navigationBarHandlerName()));
        } catch (ClassNotFoundException e) {
            DebugLog.error("StylableHelper", "updateNavigationBarAppearance, " + e.getMessage());
        }
    }

    /**
     * 通知windowViewGroup当前状态栏模式
     *
     * @param view windowViewGroup
     * @param value 状态栏模式
     */
    public static void updateStatusBarAppearance(View view, int value) {
        // Mirrors updateNavigationBarAppearance, resolving the method on the status bar handler
        // class name instead.
        try {
            ReflectUtils2.invokeOn(view, "updateStatusBarAppearance",
                    new Class<?>[]{int.class},
                    new Object[]{value},
                    Class.forName(ReflectClassNames.statusBarHandlerName()));
        } catch (ClassNotFoundException e) {
            DebugLog.error("StylableHelper", "updateStatusBarAppearance, " + e.getMessage());
        }
    }
}
