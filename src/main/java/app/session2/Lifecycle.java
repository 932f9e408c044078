package app.session2;

/**
 * Minimal run-state contract: callers can ask whether it is running and request shutdown.
 */
public interface Lifecycle {

    boolean isRunning();

    void shutdown();
}
