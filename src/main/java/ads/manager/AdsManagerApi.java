/*
 * Ads manager contract: three suspending calls that each take a continuation, plus a flow exposing
 * its state.
 */
package ads.manager;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface AdsManagerApi {
    Object fetchAd(Continuation continuation);
    Object awaitPreload(Continuation continuation);
    Object handleEvent(Continuation request);

    public abstract Flow getStateFlow();
}
