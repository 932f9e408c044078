package ads.manager;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import app.ads.config.AdRequest;

public interface AdsManagerApi {
    /**
     * These suspend, so each takes the caller's continuation.
     */
    Object fetchAd(Continuation continuation);
    Object awaitPreload(Continuation continuation);
    Object handleEvent(AdRequest request);

    public abstract Flow getStateFlow();
}
