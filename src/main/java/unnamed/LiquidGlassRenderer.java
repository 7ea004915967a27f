package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.configuration.MachineType;

/**
 * Repo source for the glass materials. The repos themselves come from createRepo, which has none
 * here: a factory for a device with glass materials overrides it (HighGradeRepoFactory builds the
 * high-grade glass repos). The transparency scene, alphas and resolver are kept for that factory.
 */
public class LiquidGlassRenderer implements GlassRenderer {
    protected final Context context;

    protected TransparencyStyleResolver checker;

    protected int transparencyScene;

    protected int onAlpha;

    protected int offAlpha;

    public LiquidGlassRenderer(Context context) {
        this.context = context;
        this.checker = new DefaultChecker(context);
    }

    /**
     * Hook for subclasses; returning null, the default, means no glass repo for the scenes.
     */
    public IndexedValue createRepo(int scenes) {
        return null;
    }

    @Override
    public void setTransparencyScene(int scene) {
        this.transparencyScene = scene;
    }

    @Override
    public void setAlphas(int onAlpha, int offAlpha) {
        this.onAlpha = onAlpha;
        this.offAlpha = offAlpha;
    }

    @Override
    public IndexedValue getRepo(int scenes) {
        return createRepo(scenes);
    }

    /**
     * Glass repos exist for the high grade only.
     */
    @Override
    public IndexedValue getRepoForType(int scenes, MachineType machineType) {
        return machineType == MachineType.HIGH ? createRepo(scenes) : null;
    }

    @Override
    public void setChecker(TransparencyStyleResolver transparencyStyleResolver) {
        if (transparencyStyleResolver != null) {
            this.checker = transparencyStyleResolver;
        }
    }
}
