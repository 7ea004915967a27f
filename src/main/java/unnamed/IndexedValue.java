/*
 * Contract for values that expose an integer index.
 */
package unnamed;

public interface IndexedValue {
    int getIndex();
}
