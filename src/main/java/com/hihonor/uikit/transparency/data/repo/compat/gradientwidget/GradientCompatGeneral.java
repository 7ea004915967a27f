/*
 * Compact gradient repo that uses the base class's light and dark gradient stops unchanged.
 */
package com.hihonor.uikit.transparency.data.repo.compat.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradientMaterialRepo;

public class GradientCompatGeneral extends BaseCompatGradientMaterialRepo {

    public GradientCompatGeneral(int scene) {
        super(scene);
    }
}
