package unnamed;

/**
 * a listener
 */
public interface StateListener {
    /**
     * Called with an event.
     */
    void onEvent(StateEvent event);

    /**
     * Implementations must provide this too, since there is no default.
     */
    void onStart();
}
