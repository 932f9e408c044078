package app.catalog

import app.ads.config.AdLoaderHolder
import app.ads.state.Content
import app.ads.state.ContentPremium
import app.ads7.AdIdProvider
import app.billing.session.PlanType
import kotlinx.coroutines.flow.Flow
import repository.BillingRepository
import repository.ContentRepository
import repository.DebugRepository

// The sources CatalogStore's catalog flow combines, under the names it reads them by.

/** The stored still wallpaper categories, re-emitted on each change. */
fun ContentRepository.wallpapersFlow(): Flow<List<Content>> = observeWallpapers()

/** The premium plan, which sets the access of the categories' previews. */
val BillingRepository.categoriesFlow: Flow<PlanType>
    get() = subscriptions

/** The rewarded ads watched per content (the access policy of rewarded previews). */
fun AdLoaderHolder.adsStateFlow(): Flow<*> = getClickFlow()

/** Whether native ads may be shown in the catalog lists. */
fun AdLoaderHolder.getNativeAdHolder(): Flow<Boolean> = observeNativeAdsAvailability()

/**
 * The catalog's native ad slots: the still and the live wallpapers tabs' (their native ads
 * managers place them at the `native_ad_tab_wallpapers` positions).
 */
fun AdLoaderHolder.getNativeAdsListHolder(): Flow<List<AdIdProvider>> = observeWallpapersNativeAds()

/** The API key set in the debug panel (empty when none is). */
fun DebugRepository.apiKeyFlow(): Flow<String> = apiKeyFlow

/**
 * The premium type use case itself: the sync reads it as a lazily provided instance (taking it on
 * the main thread first); reading it loads nothing.
 */
fun app.wallpaper.flow.ContentLoader.getValue(): app.wallpaper.flow.ContentLoader = this

/** The original premium state of still wallpaper [itemId] of category [url], as the catalog's open event sends it. */
suspend fun app.wallpaper.flow.ContentLoader.getPremiumType(itemId: String, url: String): ContentPremium =
    invoke(itemId, url)

/** The original premium state of live wallpaper [itemId] of category [url], as the catalog's open event sends it. */
suspend fun app.premium.FirebaseTokenListener.getPremiumType(itemId: String, url: String): ContentPremium =
    invoke(itemId, url)
