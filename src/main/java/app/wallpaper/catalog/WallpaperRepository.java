/*
 * Contract for a wallpaper store: apart from the change Flow, each operation takes a
 * continuation-typed last argument and returns Object so it can suspend, and save and remove take
 * a NativeManualId.
 */
package app.wallpaper.catalog;

import adloader.AdLoaderContinuation;
import ads.nativeplacement.NativeManualId;
import app.ads7.AdIdProvider;

public interface WallpaperRepository {

    kotlinx.coroutines.flow.Flow observeChanges();

    Object saveWallpaper(NativeManualId key, kotlin.coroutines.Continuation continuation);

    Object removeWallpaper(NativeManualId key, AdLoaderContinuation continuation);

    Object fetchWallpapers(kotlin.coroutines.Continuation continuation);

    Object placeWallpaper(int index, AdIdProvider provider, AdLoaderContinuation continuation);

    Object loadCatalog(kotlin.coroutines.Continuation continuation);
}
