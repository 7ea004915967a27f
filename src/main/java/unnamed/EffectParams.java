package unnamed;

import com.hihonor.uikit.transparency.data.repo.compat.ICompatMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.highgrade.IHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.highgrade.animator.BaseAnimatorParamsRepo;
import com.hihonor.uikit.transparency.data.repo.lowgrade.ILowGradeMaterialRepo;

/**
 * 高斯透材质库参数接口
 */
public interface EffectParams {
    /**
     * 获取动画参数repo
     *
     * @return 获取动画参数repo
     */
    BaseAnimatorParamsRepo getAnimatorParamsRepo();

    /**
     * 获取高斯主色材质库
     *
     * @return 获取高斯主色材质库
     */
    IHighGradeMaterialRepo getPrimaryHighGradeRepo();

    /**
     * 获取高斯辅色材质库
     *
     * @return 获取高斯辅色材质库
     */
    IHighGradeMaterialRepo getSecondaryHighGradeRepo();

    /**
     * 获取低阶材质库
     *
     * @return 获取低阶材质库
     */
    ILowGradeMaterialRepo getLowGradeRepo();

    /**
     * 获取兼容材质库
     *
     * @return 获取兼容材质库
     */
    ICompatMaterialRepo getCompatRepo();

    /**
     * 设置是否启用
     *
     * @param enabled 是否启用
     */
    void setEnabled(boolean enabled);

    /**
     * 设置等级
     *
     * @param level 等级
     */
    void setLevel(int level);
}
