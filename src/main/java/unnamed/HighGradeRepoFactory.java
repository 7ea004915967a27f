/*
 * Creates repos for LiquidGlassRenderer; each createRepo call returns a new HighGradeMaterialRepo
 * for its key.
 */
package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

public class HighGradeRepoFactory extends LiquidGlassRenderer {

    public HighGradeRepoFactory(Context context) {
        super(context);
    }

    @Override
    public BaseHighGradeMaterialRepo createRepo(int key) {
        return new HighGradeMaterialRepo(key);
    }
}
