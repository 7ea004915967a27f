package unnamed;

/**
 * Marks the parameter beans of an animated effect (scaling, glow, deformation, micro movement,
 * noise light) that BaseAnimatorParamsRepo hands out per effect type.
 */
public interface AnimatorParams {
}
