package ads.blocker2;

import app.sync5.LongConfigLoader;

import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId;

/**
 * fetch and save return Object, so callers must cast the result themselves.
 */
public interface BlockerAdsSource {

    Object fetch(kotlin.coroutines.Continuation hint);

    void update(LongConfigLoader android2);

    Object save(BlockerAdsId intent, kotlin.coroutines.Continuation stage);
}
