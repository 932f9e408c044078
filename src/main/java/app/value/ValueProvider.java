/*
 * Supplies a single String on demand through getValue.
 */
package app.value;

public interface ValueProvider {

    String getValue();
}
