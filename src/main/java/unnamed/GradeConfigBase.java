package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradientMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.compat.ICompatMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradientMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.highgrade.IHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.highgrade.animator.BaseAnimatorParamsRepo;
import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradientMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.lowgrade.ILowGradeMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.midgrade.BaseMidGradientMaterialRepo;

/**
 * Effect params of one scene, taken from a repo source: the renderer gives one repo for the
 * scenes, which serves as the high-grade, low-grade or compat repo by its kind; the animator params
 * are the defaults for the scenes. Built by TransparencyManager for uniform, gradient-blur and
 * no-blur scenes (frosted renderer).
 */
public class GradeConfigBase implements EffectParams {
    protected final ParamsListener renderer;

    protected final Context context;

    protected int scenes;

    protected IndexedValue repo;

    protected BaseAnimatorParamsRepo animatorParamsRepo;

    public GradeConfigBase(ParamsListener renderer, int scenes, Context context) {
        this.renderer = renderer;
        this.scenes = scenes;
        this.context = context;
        this.repo = renderer != null ? renderer.getRepo(scenes) : null;
    }

    @Override
    public BaseAnimatorParamsRepo getAnimatorParamsRepo() {
        if (animatorParamsRepo == null) {
            animatorParamsRepo = new BaseAnimatorParamsRepo(scenes);
        }
        return animatorParamsRepo;
    }

    @Override
    public IHighGradeMaterialRepo getPrimaryHighGradeRepo() {
        return repo instanceof IHighGradeMaterialRepo ? (IHighGradeMaterialRepo) repo : null;
    }

    /**
     * One repo serves a scene, so there is no secondary colour repo.
     */
    @Override
    public IHighGradeMaterialRepo getSecondaryHighGradeRepo() {
        return null;
    }

    @Override
    public ILowGradeMaterialRepo getLowGradeRepo() {
        return repo instanceof ILowGradeMaterialRepo ? (ILowGradeMaterialRepo) repo : null;
    }

    @Override
    public ICompatMaterialRepo getCompatRepo() {
        return repo instanceof ICompatMaterialRepo ? (ICompatMaterialRepo) repo : null;
    }

    /**
     * While an animation runs (true) the gradient repos hand out a snapshot of their material;
     * switching it off rebuilds the snapshot from the current scene.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (repo instanceof BaseHighGradientMaterialRepo) {
            ((BaseHighGradientMaterialRepo) repo).setUseCachedParams(enabled);
        } else if (repo instanceof BaseMidGradientMaterialRepo) {
            ((BaseMidGradientMaterialRepo) repo).setAnimatorEnabled(enabled);
        } else if (repo instanceof BaseLowGradientMaterialRepo) {
            ((BaseLowGradientMaterialRepo) repo).setCustomEnabled(enabled);
        }
    }

    /**
     * The scenes (level) changed, for example light to dark: the repo and the animator params
     * follow them.
     */
    @Override
    public void setLevel(int level) {
        this.scenes = level;
        if (repo instanceof BaseHighGradientMaterialRepo) {
            ((BaseHighGradientMaterialRepo) repo).setScene(level);
        } else if (repo instanceof BaseMidGradientMaterialRepo) {
            ((BaseMidGradientMaterialRepo) repo).setScenes(level);
        } else if (repo instanceof BaseLowGradientMaterialRepo) {
            ((BaseLowGradientMaterialRepo) repo).setSceneType(level);
        } else if (repo instanceof BaseCompatGradientMaterialRepo) {
            ((BaseCompatGradientMaterialRepo) repo).setScene(level);
        }
        if (animatorParamsRepo != null) {
            animatorParamsRepo.setSceneType(level);
        }
    }

    public IndexedValue getRepo() {
        return repo;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{scenes=" + scenes + ", repo=" + repo + '}';
    }
}
