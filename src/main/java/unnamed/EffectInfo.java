package unnamed;

/**
 * Marks a material value (color, gradient, blur, border, shadow) that a repo hands out for an
 * effect type.
 */
public interface EffectInfo {
}
