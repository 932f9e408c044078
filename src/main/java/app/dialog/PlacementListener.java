/*
 * Callback for a new long placement value and for a text message.
 */
package app.dialog;

public interface PlacementListener {
    void onPlacementChanged(final long placement);

    void onMessage(final String message);
}
