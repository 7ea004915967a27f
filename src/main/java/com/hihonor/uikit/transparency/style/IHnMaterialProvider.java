package com.hihonor.uikit.transparency.style;

import android.view.View;

/**
 * <p>Material提供者接口
 */
public interface IHnMaterialProvider {

    /**
     * <p>获取Material实例
     *
     * @param view 视图
     * @return Material实例
     */
    public Object getHnMaterial(View view);

    /**
     * <p>获取Material实例
     *
     * @param view 视图
     * @return Material实例
     */
    public Object getHnMaterialOpt(View view);

}
