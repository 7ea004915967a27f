package com.hihonor.uikit.transparency.data.repo.compat;

import unnamed.AlphaArrayTarget;
import unnamed.ColorParam;
import unnamed.FloatingParam;
import unnamed.IndexedValue;

/**
 * Implementations return null for the material kinds they do not supply, so callers must
 * null-check each getter.
 */
public interface ICompatMaterialRepo extends IndexedValue {

    /**
     * Gets gradient material. 获取渐变色材料
     *
     * @return the gradient material
     */
    AlphaArrayTarget getGradientMaterial();

    /**
     * Gets color material. 获取纯色材料
     *
     * @return the color material
     */
    FloatingParam getColorMaterial();

    /**
     * Gets border material. 获取边框材料
     *
     * @return the border material
     */
    ColorParam getBorderMaterial();

}
