package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

/**
 * Keeps the effect params a TransparencyManager hands out in step with the scene: a bound repo is
 * moved to the scenes it is asked for, and a configuration change that flips night mode or the
 * style type asks for a redraw.
 */
public class SceneParamsHelper {
    private final TransStyleBuilder builder;

    private StyleType styleType;

    private EffectParams boundRepo;

    private Boolean isNight;

    public SceneParamsHelper(Context context, TransStyleBuilder builder, int scenes) {
        this.builder = builder;
        if (context != null) {
            isNight = isNight(context.getResources().getConfiguration());
        }
    }

    private static boolean isNight(Configuration config) {
        return (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public void bindGradeRepo(EffectParams repo, StyleType styleType, int scenes) {
        this.boundRepo = repo;
        this.styleType = styleType;
        repo.setLevel(scenes);
    }

    /**
     * True when night mode or the style type changed since the last call.
     */
    public boolean onConfigurationChanged(Configuration newConfig, StyleType newType) {
        boolean changed = newType != styleType;
        styleType = newType;
        if (newConfig != null) {
            boolean night = isNight(newConfig);
            changed = changed || isNight == null || isNight != night;
            isNight = night;
        }
        return changed;
    }

    public void reset() {
        boundRepo = null;
    }

    public EffectParams getBoundRepo() {
        return boundRepo;
    }

    public TransStyleBuilder getBuilder() {
        return builder;
    }
}
