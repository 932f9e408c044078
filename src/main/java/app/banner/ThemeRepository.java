package app.banner;

import coroutines.Continuation2;
import flow.Flow2;
import app.ads2.RemoteConfigSavedType;

/**
 * Flows expose the values; every read and update method takes a continuation and may return the
 * suspension marker instead.
 */
public interface ThemeRepository {
    Flow2 contentFlow();

    Flow2 stripFlow();

    Flow2 bannerFlow();

    Flow2 toggleFlow();

    Flow2 stateFlow2();

    Object readThemePreviewEnabled(Continuation2 continuation);

    Object readWallpaperPreviewEnabled(Continuation2 continuation);

    Object readThemeTabEnabled(Continuation2 continuation);

    Object readWallpaperTabEnabled(Continuation2 continuation);

    /**
     * Each update takes the new flag together with a RemoteConfigSavedType value.
     */
    Object updateThemePreview(boolean enabled, RemoteConfigSavedType remoteConfigSavedType, Continuation2 continuation);

    Object updateWallpaperPreview(boolean enabled, RemoteConfigSavedType remoteConfigSavedType, Continuation2 continuation);

    Object updateThemeTab(boolean enabled, RemoteConfigSavedType remoteConfigSavedType, Continuation2 continuation);

    Object updateWallpaperTab(boolean enabled, RemoteConfigSavedType remoteConfigSavedType, Continuation2 continuation);
}
