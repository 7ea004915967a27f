package unnamed;

/**
 * Parameter bean of an animated effect; BaseAnimatorParamsRepo creates it and its init hooks fill
 * it.
 */
public class MicroMovementParams implements AnimatorParams {
}
