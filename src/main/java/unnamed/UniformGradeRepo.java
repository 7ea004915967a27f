package unnamed;

import android.content.Context;

/**
 * Effect params of one scene taken from the glass renderer; built by TransparencyManager for the
 * scenes that are not uniform, gradient-blur or no-blur.
 */
public class UniformGradeRepo extends GradeConfigBase {
    public UniformGradeRepo(GlassRenderer renderer, int scenes, Context context) {
        super(renderer, scenes, context);
    }
}
