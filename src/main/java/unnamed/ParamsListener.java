package unnamed;

import com.hihonor.uikit.transparency.configuration.MachineType;

/**
 * A source of material repos for a scene, with the transparency scene or explicit alphas that
 * recolour them and the resolver that tells whether transparency is on. Implemented through
 * {@link FrostedRenderer} (gradient repos) and {@link GlassRenderer} (glass repos).
 */
public interface ParamsListener {
    void setTransparencyScene(int scene);

    void setAlphas(int onAlpha, int offAlpha);

    IndexedValue getRepo(int scenes);

    IndexedValue getRepoForType(int scenes, MachineType machineType);

    void setChecker(TransparencyStyleResolver transparencyStyleResolver);
}
