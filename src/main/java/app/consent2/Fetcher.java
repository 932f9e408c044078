/*
 * Single suspend call, fetch, passed as the argument to ConsentSource.update.
 */
package app.consent2;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation continuation);
}
