package app.banner

import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow

/**
 * The banner ad settings of the remote config store (the preferences hub's third store,
 * [BannerAdConfigRepository]) under the names app.ads2.PreferencesHub calls; [ThemeRepository]
 * extends this, so each name reads or writes one of the store's four toggles:
 * `banner_ad_tab_themes` (collapsible), `banner_ad_tab_wallpapers` (placement),
 * `banner_ad_themes_preview` (consent; read once as "enabled") and `banner_ad_wallpapers_preview`
 * (refresh; stored as "enabled"). [bannerEnabledFlow] is the store's combined settings flow.
 */
interface BannerAdsSource {

    private val store: ThemeRepository get() = this as ThemeRepository

    /** All four toggles with their keys and saved types ([ThemeRepository.contentFlow]). */
    fun bannerEnabledFlow(): Flow<*> = store.contentFlow()

    /** `banner_ad_tab_themes`. */
    fun bannerCollapsibleFlow(): Flow<*> = store.stateFlow2()

    /** `banner_ad_tab_wallpapers`. */
    fun bannerPlacementFlow(): Flow<*> = store.stripFlow()

    /** `banner_ad_themes_preview`. */
    fun bannerConsentFlow(): Flow<*> = store.toggleFlow()

    /** `banner_ad_wallpapers_preview`. */
    fun bannerRefreshFlow(): Flow<*> = store.bannerFlow()

    suspend fun getBannerCollapsible(): Any? = store.readThemeTabEnabled()

    suspend fun getBannerPlacement(): Any? = store.readWallpaperTabEnabled()

    suspend fun getBannerEnabled(): Any? = store.readThemePreviewEnabled()

    suspend fun getBannerRefresh(): Any? = store.readWallpaperPreviewEnabled()

    suspend fun setBannerCollapsible(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.updateThemeTab(value, adapter)

    suspend fun setBannerPlacement(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.updateWallpaperTab(value, adapter)

    suspend fun setBannerConsent(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.updateThemePreview(value, adapter)

    suspend fun setBannerEnabled(value: Boolean, adapter: RemoteConfigSavedType): Any? = store.updateWallpaperPreview(value, adapter)
}
