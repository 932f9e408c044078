/*
 * Unchecked error for a buffer that cannot grow, with a message such as "Buffer too small (0 <
 * 64)".
 */
package app.decoder;

public final class InsufficientCapacityException extends IllegalStateException {

    public InsufficientCapacityException(int capacity, int required) {
        super("Buffer too small ("+capacity+" < "+required+")");
    }
}
