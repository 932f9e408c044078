/*
 * Contract for a wallpaper item store: a Flow of state, plus operations keyed by NativeManualId or
 * by page number. Each operation returns Object and takes a continuation-style last argument, as
 * suspend functions do when called from Java.
 */
package livewallpaper.ads;

import ads.nativemanager.ThemeLoadContinuation;
import ads.nativeplacement.NativeManualId;
import app.ads7.AdIdProvider;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface WallpaperRepository {
    
    Flow observeState();
    
    Object persist(Continuation p0);
    
    Object updateItem(NativeManualId nativeAdKey, ThemeLoadContinuation nativeAdInfo);
    
    Object insertItem(NativeManualId nativeAdKey, Continuation nativeAdInfo);
    
    Object fetchPage(int page, AdIdProvider nativeAds, ThemeLoadContinuation nativeAdsManager);
    
    Object clearKeys(Continuation p0);
}
