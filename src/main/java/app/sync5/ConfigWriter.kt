/*
 * Saves a map of remote config entries into the repository, one typed save call per known key. The
 * write method first drops the pairing of the default key with a default value, then walks the
 * remaining entries in map order, logs each one and dispatches on the key's type. Each branch
 * casts the value to the type that key expects, converts it to a DTO carrying the value and its
 * savedType, and hands both to the matching store method. Boolean keys pass the flag as is,
 * several Long keys pass the number itself, others pass the result of SqlPlaceholders.isEnabled,
 * and JSON keys pass the wrapped json.
 */
package app.sync5

import ads.rewarded.*
import app.themelist.toBooleanDto
import app.themelist.toJsonDto
import app.themelist.toLongDto
import app.wallpaper.details2.SqlPlaceholders
import app.widget3.JsonWrapperDto

/**
 * The map and the repository are fixed at construction, so each call to write saves the whole map
 * again.
 */
class ConfigWriter(
    private val configs: Map<BannerContent, ConfigValue>,
    private val store: RemoteConfigRepository,
) {
    /**
     * Each store call suspends in turn, so saves run one after another; if a cast fails or the
     * default key arrives with a non-default value, the exception ends the loop, the remaining
     * entries are skipped, and this method does not undo the save calls already made.
     */
    suspend fun write() {
        // The default key holding a default value is not written.
        val filteredConfigs = configs.filterNot { (key, value) ->
            key is DefaultKey && value is DefaultValue
        }
        // For example, a map of DefaultKey to DefaultValue and KeepScreenOn to a BooleanValue
        // leaves only KeepScreenOn, so the loop makes one save call; filterNot on a Map keeps the
        // source's iteration order.
        for ((key, value) in filteredConfigs) {
            // The log line comes before the cast, so an entry whose cast fails still appears in
            // the log just before the exception.
            LoggerHolder.logger.debug("key: $key, value: $value")
            // Keys are matched by type, and each branch expects one value type for its key.
            when (key) {
                is ShowReviewRequest -> {
                    // The cast throws ClassCastException when this key is paired with a
                    // non-boolean value; every branch's cast behaves the same way for its own
                    // type.
                    val remoteConfigValueDto = (value as BooleanValue).toBooleanDto()
                    // The DTO holds its value untyped, so it is cast back to Boolean before
                    // saving.
                    val value1 = remoteConfigValueDto.value as Boolean
                    val savedType = remoteConfigValueDto.savedType
                    store.saveShowReviewRequest(value1, savedType)
                }

                is ShowReviewRequestMainScreen -> {
                    val remoteConfigValueDto2 = (value as BooleanValue).toBooleanDto()
                    val value2 = remoteConfigValueDto2.value as Boolean
                    val savedType2 = remoteConfigValueDto2.savedType
                    store.saveShowReviewRequestMainScreen(value2, savedType2)
                }

                is PremiumContentIcon -> {
                    // Long entries read the DTO value as Number and widen it with toLong, so any
                    // boxed numeric type works; for example, a boxed Int 30 is saved as 30L.
                    val remoteConfigValueDto3 = (value as LongValue).toLongDto()
                    val value3 = remoteConfigValueDto3.value as Number
                    store.savePremiumContentIcon(value3.toLong(), remoteConfigValueDto3.savedType)
                }

                is PremiumContentIconForRewarded -> {
                    val remoteConfigValueDto4 = (value as LongValue).toLongDto()
                    val value4 = remoteConfigValueDto4.value as Number
                    store.savePremiumContentIconForRewarded(value4.toLong(), remoteConfigValueDto4.savedType)
                }

                is BannerAdThemeTab -> {
                    val remoteConfigValueDto5 = (value as LongValue).toLongDto()
                    // For this group of keys the whole DTO, not its raw number, goes through
                    // SqlPlaceholders.isEnabled, and that result is what the store receives along
                    // with the savedType.
                    val json = SqlPlaceholders.isEnabled(remoteConfigValueDto5)
                    store.saveBannerAdThemeTab(json, remoteConfigValueDto5.savedType)
                }

                is BannerAdThemePreview -> {
                    val remoteConfigValueDto6 = (value as LongValue).toLongDto()
                    val json2 = SqlPlaceholders.isEnabled(remoteConfigValueDto6)
                    store.saveBannerAdThemePreview(json2, remoteConfigValueDto6.savedType)
                }

                is BannerAdWallpaperPreview -> {
                    val remoteConfigValueDto7 = (value as LongValue).toLongDto()
                    val json3 = SqlPlaceholders.isEnabled(remoteConfigValueDto7)
                    store.saveBannerAdWallpaperPreview(json3, remoteConfigValueDto7.savedType)
                }

                is BannerAdWallpaperTab -> {
                    val remoteConfigValueDto8 = (value as LongValue).toLongDto()
                    val json4 = SqlPlaceholders.isEnabled(remoteConfigValueDto8)
                    store.saveBannerAdWallpaperTab(json4, remoteConfigValueDto8.savedType)
                }

                is PremiumStrip -> {
                    val remoteConfigValueDto9 = (value as LongValue).toLongDto()
                    val json5 = SqlPlaceholders.isEnabled(remoteConfigValueDto9)
                    store.savePremiumStrip(json5, remoteConfigValueDto9.savedType)
                }

                is AppOpenAd -> {
                    val remoteConfigValueDto10 = (value as LongValue).toLongDto()
                    val json6 = SqlPlaceholders.isEnabled(remoteConfigValueDto10)
                    store.saveAppOpenAd(json6, remoteConfigValueDto10.savedType)
                }

                is AppOpenThrottlingTime -> {
                    // This follows the same Number-to-Long path as PremiumContentIcon; no range
                    // check is made here, so zero or negative values are saved as given.
                    val remoteConfigValueDto11 = (value as LongValue).toLongDto()
                    val value11 = remoteConfigValueDto11.value as Number
                    store.saveAppOpenThrottlingTime(value11.toLong(), remoteConfigValueDto11.savedType)
                }

                is NativeAdTabThemes -> {
                    val remoteConfigValueDto12 = (value as JsonValue).toJsonDto()
                    // The JSON DTO must carry a JsonWrapperDto, and only its json property is
                    // passed on; any other value in the DTO makes this cast throw.
                    val json7 = (remoteConfigValueDto12.value as JsonWrapperDto).json
                    store.saveNativeAdTabThemes(json7, remoteConfigValueDto12.savedType)
                }

                is NativeAdTabWallpapers -> {
                    val remoteConfigValueDto13 = (value as JsonValue).toJsonDto()
                    val json8 = (remoteConfigValueDto13.value as JsonWrapperDto).json
                    store.saveNativeAdTabWallpapers(json8, remoteConfigValueDto13.savedType)
                }

                is InterstitialAdOpenAppFromSession -> {
                    val remoteConfigValueDto14 = (value as LongValue).toLongDto()
                    val value14 = remoteConfigValueDto14.value as Number
                    store.saveInterstitialAdOpenAppFromSession(value14.toLong(), remoteConfigValueDto14.savedType)
                }

                is InterstitialAdThemeExit -> {
                    // The interstitial exit, preview and swipe keys take the
                    // SqlPlaceholders.isEnabled path, while the interstitial session and
                    // throttling keys are stored as plain Long numbers.
                    val remoteConfigValueDto15 = (value as LongValue).toLongDto()
                    val json9 = SqlPlaceholders.isEnabled(remoteConfigValueDto15)
                    store.saveInterstitialAdThemeExit(json9, remoteConfigValueDto15.savedType)
                }

                is InterstitialAdThemePreview -> {
                    val remoteConfigValueDto16 = (value as LongValue).toLongDto()
                    val json10 = SqlPlaceholders.isEnabled(remoteConfigValueDto16)
                    store.saveInterstitialAdThemePreview(json10, remoteConfigValueDto16.savedType)
                }

                is InterstitialAdThemeSwipe -> {
                    val remoteConfigValueDto17 = (value as LongValue).toLongDto()
                    val json11 = SqlPlaceholders.isEnabled(remoteConfigValueDto17)
                    store.saveInterstitialAdThemeSwipe(json11, remoteConfigValueDto17.savedType)
                }

                is InterstitialAdThrottlingTime -> {
                    val remoteConfigValueDto18 = (value as LongValue).toLongDto()
                    val value18 = remoteConfigValueDto18.value as Number
                    store.saveInterstitialAdThrottlingTime(value18.toLong(), remoteConfigValueDto18.savedType)
                }

                is InterstitialAdWallpaperExit -> {
                    val remoteConfigValueDto19 = (value as LongValue).toLongDto()
                    val json12 = SqlPlaceholders.isEnabled(remoteConfigValueDto19)
                    store.saveInterstitialAdWallpaperExit(json12, remoteConfigValueDto19.savedType)
                }

                is InterstitialAdWallpaperPreview -> {
                    val remoteConfigValueDto20 = (value as LongValue).toLongDto()
                    val json13 = SqlPlaceholders.isEnabled(remoteConfigValueDto20)
                    store.saveInterstitialAdWallpaperPreview(json13, remoteConfigValueDto20.savedType)
                }

                is InterstitialAdWallpaperSwipe -> {
                    val remoteConfigValueDto21 = (value as LongValue).toLongDto()
                    val json14 = SqlPlaceholders.isEnabled(remoteConfigValueDto21)
                    store.saveInterstitialAdWallpaperSwipe(json14, remoteConfigValueDto21.savedType)
                }

                is RewardedBanner -> {
                    // RewardedBanner, like the two unlock counts below, is stored as the plain
                    // Long number.
                    val remoteConfigValueDto22 = (value as LongValue).toLongDto()
                    val value22 = remoteConfigValueDto22.value as Number
                    store.saveRewardedBanner(value22.toLong(), remoteConfigValueDto22.savedType)
                }

                is UnlockThemesRewardedVideoCount -> {
                    val remoteConfigValueDto23 = (value as LongValue).toLongDto()
                    val value23 = remoteConfigValueDto23.value as Number
                    store.saveUnlockThemesRewardedVideoCount(value23.toLong(), remoteConfigValueDto23.savedType)
                }

                is UnlockWallpapersRewardedVideoCount -> {
                    val remoteConfigValueDto24 = (value as LongValue).toLongDto()
                    val value24 = remoteConfigValueDto24.value as Number
                    store.saveUnlockWallpapersRewardedVideoCount(value24.toLong(), remoteConfigValueDto24.savedType)
                }

                is KeepScreenOn -> {
                    val remoteConfigValueDto25 = (value as BooleanValue).toBooleanDto()
                    val value25 = remoteConfigValueDto25.value as Boolean
                    val savedType3 = remoteConfigValueDto25.savedType
                    store.saveKeepScreenOn(value25, savedType3)
                }

                is PushDialogPlacement -> {
                    // The number is saved as a Long with no mapping to a placement here.
                    val remoteConfigValueDto26 = (value as LongValue).toLongDto()
                    val value26 = remoteConfigValueDto26.value as Number
                    store.savePushDialogPlacement(value26.toLong(), remoteConfigValueDto26.savedType)
                }

                else -> {
                    // The default key reaches this branch only when its value is not a
                    // DefaultValue, because the filter removed the other pairing; any other
                    // unmatched key is passed over silently, so a new key needs its own branch
                    // above.
                    if (key == DefaultKey) {
                        throw IllegalArgumentException("Wrong type of ConfigKey - Default")
                    }
                }
            }
        }
    }
}
