/*
 * An MvpView that also takes single values of type T through accept.
 */
package unnamed;

public interface ValueConsumer<T> extends MvpView {
    void accept(T value);
}
