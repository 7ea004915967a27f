package unnamed;

/**
 * Receives the result of a repository query.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
