package unnamed;

/**
 * Outer shadow material value of a repo.
 */
public class ShadowParam implements EffectInfo {
}
