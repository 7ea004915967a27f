/*
 * Callback that receives loaded algorithm parameters and per-index effect parameter updates.
 */
package unnamed;

public interface DataCallback {

    void onDataLoaded(AlgorithmParams params);

    void onItemUpdated(EffectParams params, int index);

    /**
     * Optional hook; implementers may leave it empty.
     */
    default void reset() { }
}
