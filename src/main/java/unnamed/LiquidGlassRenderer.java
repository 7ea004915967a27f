package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.configuration.MachineType;

/**
 * Repo source for the glass materials. The repos themselves come from createRepo, which has none
 * here: a factory for a device with glass materials overrides it (HighGradeRepoFactory builds the
 * high-grade glass repos). Nothing here reads the transparency scene, alphas or resolver.
 */
public class LiquidGlassRenderer implements GlassRenderer {
    public LiquidGlassRenderer(Context context) {
    }

    /**
     * Hook for subclasses; returning null, the default, means no glass repo for the scenes.
     */
    public IndexedValue createRepo(int scenes) {
        return null;
    }

    @Override
    public void setTransparencyScene(int scene) {
    }

    @Override
    public void setAlphas(int onAlpha, int offAlpha) {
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
    }
}
