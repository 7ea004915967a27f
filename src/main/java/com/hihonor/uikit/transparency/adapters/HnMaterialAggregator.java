package com.hihonor.uikit.transparency.adapters;

import android.view.View;

/**
 * 材质切片获取入口，委托给 StylableAdapter 处理
 */
public class HnMaterialAggregator {

    /**
     * 获取材质切片
     * @param view 目标视图
     * @return 原类型的材质切片
     */
    public static Object getHnMaterial(View view) {
        // Returns whatever the view or its style provides, unadapted; null when the view matches
        // none of the supported types.
        return StylableAdapter.getHnMaterial(view);
    }

    /**
     * 获取材质切片
     * @param view 目标视图
     * @return 经过适配的材质切片
     */
    public static Object getHnMaterialOpt(View view) {
        // Same lookup order as getHnMaterial, but each source is asked for its adapted material.
        return StylableAdapter.getHnMaterialOpt(view);
    }

}
