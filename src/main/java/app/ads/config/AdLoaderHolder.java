package app.ads.config;

import ads.nativemanager.EvbeRenCoordinatorContract;
import ads.manager.AdsManagerApi;
import app.ads3.AdRepository2;
import app.ads8.InterstitialController;
import app.consent2.ConsentSource;
import app.main.PreviewRepository;
import ads5.AdsDebugSettings;

/**
 * Merges seven interfaces so that one implementation can be handed out for all of them.
 */
public interface AdLoaderHolder extends AdsDebugSettings, ConsentSource, AdRepository2, PreviewRepository, InterstitialController, AdsManagerApi, EvbeRenCoordinatorContract {

    /** Shows the loaded app-open ad if it is ready: the app-open manager's {@link AdsManagerApi#fetchAd}. */
    default Object showAppOpenAd(kotlin.coroutines.Continuation continuation) {
        return fetchAd(continuation);
    }
}
