/*
 * Contract for a consent store: a Flow to observe, suspend fetch, save, load and Fetcher-driven
 * update calls, plus a plain, non-suspending refresh.
 */
package app.consent2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ConsentSource {
    Flow observe();

    Object fetchConsent(Continuation continuation);

    Object save(Continuation continuation);

    Object load(Continuation continuation);

    Object update(Fetcher fetcher, Continuation continuation);

    void refresh();
}
