/*
 * Callbacks for start, completion, failure with a message and exception, and each RepositoryHolder
 * state change.
 */
package app.banner6;

import app.fenvelix.RepositoryHolder;

public interface Listener {
    void onComplete();

    void onError(String str, Exception exc);

    void onStart();

    void onStateChanged(RepositoryHolder repositoryHolder);
}
