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
    private StyleType styleType;

    private EffectParams boundRepo;

    private int boundScenes;

    private Boolean isNight;

    public SceneParamsHelper(Context context, TransStyleBuilder builder, int scenes) {
        if (context != null) {
            isNight = isNight(context.getResources().getConfiguration());
        }
    }

    private static boolean isNight(Configuration config) {
        return (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Moves the repo to the scenes, unless it is already bound at them.
     */
    public void bindGradeRepo(EffectParams repo, StyleType styleType, int scenes) {
        this.styleType = styleType;
        if (repo != boundRepo || scenes != boundScenes) {
            repo.setLevel(scenes);
            boundRepo = repo;
            boundScenes = scenes;
        }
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

    /**
     * Forgets the bound repo, so the next bind moves its repo again.
     */
    public void reset() {
        boundRepo = null;
    }
}
