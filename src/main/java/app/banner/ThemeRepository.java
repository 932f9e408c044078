/*
 * Contract extending BannerAdsSource with five flows and four switches that can each be read and
 * updated; methods taking a Continuation are suspend calls in Java form, returning a result or the
 * suspension marker.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.ads2.RemoteConfigSavedType;

public interface ThemeRepository extends BannerAdsSource {
    Flow contentFlow();

    Flow stripFlow();

    Flow bannerFlow();

    Flow toggleFlow();

    Flow stateFlow2();

    Object readThemePreviewEnabled(Continuation continuation);

    Object readWallpaperPreviewEnabled(Continuation continuation);

    Object readThemeTabEnabled(Continuation continuation);

    Object readWallpaperTabEnabled(Continuation continuation);

    /**
     * Each update takes the new enabled value together with a RemoteConfigSavedType.
     */
    Object updateThemePreview(boolean enabled, RemoteConfigSavedType remoteConfigSavedType, Continuation continuation);

    Object updateWallpaperPreview(boolean enabled, RemoteConfigSavedType remoteConfigSavedType, Continuation continuation);

    Object updateThemeTab(boolean enabled, RemoteConfigSavedType remoteConfigSavedType, Continuation continuation);

    Object updateWallpaperTab(boolean enabled, RemoteConfigSavedType remoteConfigSavedType, Continuation continuation);
}
