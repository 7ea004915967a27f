package unnamed;

public interface ResultCallable<R> extends Producer<R> {

    /**
     * Produces the result without declaring checked exceptions.
     */
    R invoke();
}
