/*
 * Contract for the interstitial flow in which each suspending operation takes a Continuation and
 * returns Object. getJob exposes the current WatchState as a StateFlow that callers can observe.
 */
package app.ads8;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;

public interface InterstitialController {
    Object applyState(BlockState blockState, Continuation continuation);

    Object awaitLoad(Continuation continuation);

    Object awaitSettle(Continuation continuation);

    Object awaitStart(Continuation continuation);

    Object checkThrottling(Continuation continuation);

    StateFlow<WatchState> getJob();

    Object handleEvent(PreviewEvent previewEvent, Continuation continuation);
}
