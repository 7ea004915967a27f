/*
 * Supplies a character sequence, possibly styled, on request.
 */
package unnamed;

public interface TextProvider {
    CharSequence getText();
}
