package unnamed;

public interface ValueConsumer<T> extends Callback {
    void accept(T value);
}
