/*
 * Declares a single callback that accepts one text message.
 */
package unnamed;

public interface MessageSink
{
    void send(final String message);
}
