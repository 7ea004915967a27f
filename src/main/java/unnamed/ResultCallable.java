/*
 * Declares a no-argument function returning R, usable wherever Kotlin expects a Function.
 */
package unnamed;

import kotlin.Function;

public interface ResultCallable<R> extends Function<R> {

    R invoke();
}
