/*
 * Contract for an ad source. Four getters expose flows of clicks, ads, errors and the default unit
 * type. Three suspending update calls each take a long and an UpdateOrigin. Three await calls take
 * only a continuation.
 */
package ads3;

import adstate.UpdateOrigin;
import kotlin.coroutines.Continuation;

public interface AdSource {
    kotlinx.coroutines.flow.Flow getClicks();

    Object awaitCohort(Continuation continuation);

    kotlinx.coroutines.flow.Flow getAds();

    Object updateWallpapersUnlock(long j, UpdateOrigin origin, Continuation continuation);

    Object updateRewardedBannerCohort(long j, UpdateOrigin origin, Continuation continuation);

    kotlinx.coroutines.flow.Flow getErrors();

    kotlinx.coroutines.flow.Flow getDefaultUnitType();

    Object updateVideoUnlock(long j, UpdateOrigin origin, Continuation continuation);

    Object awaitLoaded(Continuation continuation);

    Object awaitReady(Continuation continuation);
}
