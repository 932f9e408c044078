/*
 * Callback contract for reporting errors, tracking events, completion, log entries and a
 * RepositoryHolder result.
 */
package app.events2;

import app.fenvelix.RepositoryHolder;

public interface EventSink {
    void onError(String message);
    void onTrack(String key, String path, String value);
    void onComplete2();

    void onLog(String key, String value);

    void onResult(RepositoryHolder param);
}
