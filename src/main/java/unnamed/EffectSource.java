package unnamed;

/**
 * Marks a class whose {@code @EffectSupport} annotations declare the effects it supports per
 * machine type (read by StyleTracker).
 */
public interface EffectSource {
}
