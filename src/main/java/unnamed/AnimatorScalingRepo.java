/*
 * Chainable animator repository that forwards a scale value and a scale type to the inherited
 * mScalingParams; each setter returns this instance so calls can be chained.
 */
package unnamed;

import com.hihonor.uikit.transparency.data.animator.HnScalingParams;
import com.hihonor.uikit.transparency.data.repo.highgrade.animator.BaseAnimatorParamsRepo;

public class AnimatorScalingRepo extends BaseAnimatorParamsRepo {

    AnimatorScalingRepo(int method) {
        super(method);
    }

    /**
     * Silently does nothing while mScalingParams is null.
     */
    public AnimatorScalingRepo setScale(float scale){
        if(mScalingParams != null){
            mScalingParams.setScale(scale);
        }
        return this;
    }

    public AnimatorScalingRepo setScaleType(HnScalingParams.ScaleType type){
        if(mScalingParams != null){
            mScalingParams.setScaleType(type);
        }
        return this;
    }
}
