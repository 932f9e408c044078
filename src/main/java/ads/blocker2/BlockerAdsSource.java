/*
 * Suspending contract for blocker ads. loadConfig yields a Duration, fetchBlockerAds works on a
 * BlockerAdsId, and registerAdsListener attaches a LongConfigLoader.
 */
package ads.blocker2;

import app.sync5.LongConfigLoader;

import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId;

public interface BlockerAdsSource {

    Object loadConfig(kotlin.coroutines.Continuation<? super timing.Duration> hint);

    void registerAdsListener(LongConfigLoader android2);

    Object fetchBlockerAds(BlockerAdsId intent, kotlin.coroutines.Continuation<? super kotlin.Unit> stage);
}
