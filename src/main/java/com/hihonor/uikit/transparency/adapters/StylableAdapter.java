/*
 * Routes transparency operations to a view, choosing per operation between a direct interface call
 * when the view's class implements the interface and a reflective call through StylableHelper when
 * the class only matches the interface by name. Material lookups try the material-provider path
 * first and then fall back to the view's style object. Color changes, HDR ratio, clip reset,
 * window blur and bar appearance each try the direct branch before the reflective one. Views
 * matching neither path are skipped; for them material lookups yield null and handleColorChanged
 * yields true.
 */
package com.hihonor.uikit.transparency.adapters;

import android.os.Bundle;
import android.view.View;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;
import com.hihonor.uikit.hnmagicsystem.listener.IColorChangedReceiver;
import com.hihonor.uikit.transparency.style.IHnMaterialProvider;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.view.IStylable;

import unnamed.DebugLog;
import unnamed.IntValueListener;
import unnamed.ReflectClassNames;
import unnamed.StatusBarHandler;

/**
 * 可支持透明化view的适配器：
 * 1、直接实现接口的view直接调用接口方法，
 * 2、否则通过 StylableHelper 以反射方式调用
 */
public class StylableAdapter {

    /**
     * Log tag for the debug messages written when a stylable view has no style object.
     */
    private static final String TAG = "StylableAdapter";

    /**
     * Used only by the reflective branch of handleColorChanged.
     */
    private static boolean allowReceiveColorChanged(View view) {
        return StylableHelper.allowReceiveColorChanged(view);
    }

    /**
     * 设置窗口背景虚化属性
     * @param view 集合视图
     * @param releaseSurface 是否释放surface
     * @param updateEffect 是否更新开关
     * @param updateParam 是否更新参数
     */
    public static void applyWindowBlur(View view, boolean releaseSurface, boolean updateEffect,
            boolean updateParam) {
        // The early return makes sure only one of the two branches runs for a view.
        if (view instanceof IStylable) {
            ((IStylable)view).setWindowBlur((IStylable)view, releaseSurface, updateEffect, updateParam);
            return;
        }

        // Views matched by neither branch are skipped without any log.
        if (StylableHelper.isIStylable(view)) {
            StylableHelper.setWindowBlur(view, releaseSurface, updateEffect, updateParam);
        }

    }

    /**
     * Checks run in this order: direct provider, reflective provider, direct stylable style,
     * reflective stylable style. The first category that matches decides the result even when that
     * result is null; for example, an IStylable view with a null style returns null without
     * reaching the reflective branches.
     */
    public static Object getHnMaterial(View view) {
        if (view instanceof IHnMaterialProvider) {
            return ((IHnMaterialProvider)view).getHnMaterial(view);
        }

        if (StylableHelper.isMaterialProvider(view)) {
            // The view serves as both the invocation target and the argument, and the method is
            // resolved on the view's own runtime class.
            return StylableHelper.getHnMaterial(view, view, view.getClass());
        }

        if (view instanceof IStylable) {
            BaseViewStyle viewStyle = ((IStylable)view).getViewStyle();
            if (viewStyle == null) {
                DebugLog.debug(TAG, "IStylable: getHnMaterial: viewStyle is null " + view);
                return null;
            }

            return viewStyle.getHnMaterial(view);
        }

        if (StylableHelper.isIStylable(view)) {
            Object viewStyle = StylableHelper.getViewStyle(view);
            if (viewStyle != null) {
                // The style object was reached reflectively, so getHnMaterial is resolved on the
                // class that FwkCompat.loadClassWithLoader returns for the style class name. If
                // that class is null, StylableHelper returns null.
                return StylableHelper.getHnMaterial(viewStyle, view, FwkCompat.loadClassWithLoader(view, ReflectClassNames.viewStyleName()));
            }

            // Falls through to the final null return.
            DebugLog.debug(TAG, "IStylable: getHnMaterial: viewStyle is null " + view);
        }

        return null;
    }

    /**
     * Follows getHnMaterial branch for branch but calls the Opt variant at each step, so a change
     * to the branch order has to be made in both methods.
     */
    public static Object getHnMaterialOpt(View view) {
        if (view instanceof IHnMaterialProvider) {
            return ((IHnMaterialProvider)view).getHnMaterialOpt(view);
        }

        if (StylableHelper.isMaterialProvider(view)) {
            return StylableHelper.getHnMaterialOpt(view, view, view.getClass());
        }

        if (view instanceof IStylable) {
            BaseViewStyle viewStyle = ((IStylable)view).getViewStyle();
            if (viewStyle == null) {
                DebugLog.debug(TAG, "IStylable: getHnMaterialOpt: viewStyle is null " + view);
                return null;
            }

            return viewStyle.getHnMaterialOpt(view);
        }

        if (StylableHelper.isIStylable(view)) {
            Object viewStyle = StylableHelper.getViewStyle(view);
            if (viewStyle != null) {
                return StylableHelper.getHnMaterialOpt(viewStyle, view, FwkCompat.loadClassWithLoader(view, ReflectClassNames.viewStyleName()));
            }

            DebugLog.debug(TAG, "IStylable: getHnMaterialOpt: viewStyle is null " + view);
        }

        return null;
    }

    /**
     * The returned flag is the view's recursion-support answer. Views that match neither interface
     * return true.
     */
    public static boolean handleColorChanged(View view, int bgColor, float alpha, boolean isImmersive,
            int defaultFontColor) {
        if (view instanceof IStylable) {
            IStylable stylable = (IStylable)view;
            // The direct branch casts to IColorChangedReceiver, so an IStylable view must also
            // implement that interface or the cast throws. The Bundle argument is always null
            // here.
            if (stylable.allowReceiveColorChanged()) {
                ((IColorChangedReceiver)view).onColorModeChanged(bgColor, alpha, isImmersive, defaultFontColor, null);
            }
            return stylable.isSupportRecursionColorChanged();
        }

        if (StylableHelper.isIStylable(view)) {
            // In the reflective branch, a missing or non-Boolean answer counts as allowed, while
            // recursion support defaults to false in StylableHelper.
            if (allowReceiveColorChanged(view)) {
                onColorModeChanged(view, bgColor, alpha, isImmersive, defaultFontColor, null);
            }
            return isSupportRecursionColorChanged(view);
        }

        return true;
    }

    private static boolean isSupportRecursionColorChanged(View view) {
        return StylableHelper.isSupportRecursionColorChanged(view);
    }

    private static void onColorModeChanged(View view, int bgColor, float alpha, boolean isImmersive, int defaultFontColor, Bundle bundle) {
        StylableHelper.onColorModeChanged(view, bgColor, alpha, isImmersive, defaultFontColor, bundle);
    }

    /**
     * A direct stylable passes the values to its style's setClipScale. A reflective one ends in
     * the style's setHDRLinerRatio. A null style makes the call a no-op.
     */
    public static void setHDRLinerRatio(View view, float mMaxDisp, float mMaxLinerRatio) {
        if (view instanceof IStylable) {
            BaseViewStyle viewStyle = ((IStylable)view).getViewStyle();
            if (viewStyle == null) {
                return;
            }
            viewStyle.setClipScale(mMaxDisp, mMaxLinerRatio);
        } else if (StylableHelper.isIStylable(view)) {
            StylableHelper.updateHighLightLinearRatio(view, mMaxDisp, mMaxLinerRatio);
        }
    }

    /**
     * The direct branch calls setResetClipWindow, and the reflective branch calls the style's
     * setResetClip. A null style does nothing in either case.
     */
    public static void setResetClip(View view, boolean isFullClip) {
        if (view instanceof IStylable) {
            BaseViewStyle viewStyle = ((IStylable)view).getViewStyle();
            if (viewStyle == null) {
                return;
            }
            viewStyle.setResetClipWindow(isFullClip);
        } else if (StylableHelper.isIStylable(view)) {
            StylableHelper.setResetClip(view, isFullClip);
        }
    }

    public static void updateStatusBarAppearance(View view, int appearance) {
        if (view instanceof StatusBarHandler) {
            ((StatusBarHandler)view).updateAppearance(appearance);
        } else if (StylableHelper.isStatusBarHandler(view)) {
            StylableHelper.updateStatusBarAppearance(view, appearance);
        }
    }

    /**
     * On the direct path, the navigation bar value reaches the view through the generic
     * IntValueListener.onValue callback.
     */
    public static void updateNavigationBarAppearance(View view, int navigationBarAppearance) {
        if (view instanceof IntValueListener) {
            ((IntValueListener)view).onValue(navigationBarAppearance);
            return;
        }

        if (StylableHelper.isNavigationBarHandler(view)) {
            StylableHelper.updateNavigationBarAppearance(view, navigationBarAppearance);
        }

    }
}
