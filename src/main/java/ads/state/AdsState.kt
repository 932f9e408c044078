package ads.state

import android.net.Uri
import ads.AdPreferences
import app.content2.BadgeDao
import app.content2.LoadAdRevenueTask
import app.content2.UnblockedContentDao
import app.launcher2.createRoomFlow
import checks.Assertions
import context.SqlQuery
import flow.EmptyFlow
import flow.FlowState
import java.util.Collections

// Fields are untyped: depending on the constructor they hold either the ads state
// or the state of a ContentItem builder.
class AdsState {
    var adsRevenueFlow: Any? = null
    var impressionsFlow: Any? = null

    var adsImpressionDao: Any? = null
    var unblockedContentDao: Any? = null
    var adsPreferences: Any? = null

    var prefValueB: Any? = null
    var prefValueC: Any? = null
    var prefValueD: Any? = null
    var prefValueE: Any? = null
    var prefValueF: Any? = null
    var prefValueG: Any? = null
    var themesStatus: Any? = null
    var wallpapersStatus: Any? = null

    constructor(
        adsPreferences: AdPreferences,
        unblockedContentByAdsDao: UnblockedContentDao,
        adsImpressionDao: BadgeDao
    ) {
        this.adsPreferences = adsPreferences
        unblockedContentDao = unblockedContentByAdsDao
        this.adsImpressionDao = adsImpressionDao
        prefValueB = adsPreferences.adsLeftToWatchCount
        prefValueC = adsPreferences.rewardedAdsWallpapersLeftToWatchCount
        prefValueD = adsPreferences.watchRewardedAdsVideoCounter
        prefValueE = adsPreferences.watchRewardedAdsWallpapersVideoCounter
        themesStatus = unblockedContentByAdsDao.observeUnblockedContent("THEMES")
        wallpapersStatus = unblockedContentByAdsDao.observeUnblockedContent("WALLPAPERS")
        val preferences = this.adsPreferences as AdPreferences
        prefValueF = preferences.appOpenAdLastDisplayedTime
        prefValueG = preferences.interstitialAdLastDisplayedTime
        val revenueDao = this.adsImpressionDao as BadgeDao
        val revenueQuery = SqlQuery.acquire(
            0,
            "\n            SELECT SUM(ads.revenue) \n            FROM \"ads_impression\" ads\n        "
        )
        val revenueTables = arrayOf("ads_impression")
        val revenueTask = LoadAdRevenueTask(revenueDao, revenueQuery, 0)
        // Both flows are built over ads_impression only, the one table their queries read.
        adsRevenueFlow = createRoomFlow(revenueDao.database, false, revenueTables, revenueTask)
        val impressionsDao = this.adsImpressionDao as BadgeDao
        val impressionsQuery = SqlQuery.acquire(0, "\n            SELECT * FROM ads_impression\n        ")
        val impressionsTables = arrayOf("ads_impression")
        val impressionsTask = LoadAdRevenueTask(impressionsDao, impressionsQuery, 1)
        impressionsFlow = createRoomFlow(impressionsDao.database, false, impressionsTables, impressionsTask)
    }

    /**
     * Builder defaults: fresh clipping, DRM and live-settings builders, no stream keys, empty
     * extras and request info. Every field build() casts to a non-null builder is set here.
     */
    constructor() {
        prefValueC = ClippingBuilder()
        prefValueD = DrmBuilder()
        prefValueE = Collections.emptyList<Any>()
        themesStatus = EmptyFlow.EMPTY
        adsRevenueFlow = LiveSettingsBuilder()
        impressionsFlow = RequestInfo.EMPTY
    }

    /**
     * Runs the defaults first, then copies the item back. Local-config fields are filled only when
     * the item has one; otherwise the URI stays null and build() again yields no local config.
     */
    constructor(item: ContentItem) : this() {
        val clipping = item.clipping
        prefValueC = ClippingBuilder(clipping)
        adsPreferences = item.id
        prefValueG = item.metadata
        val liveSettings = item.liveSettings
        adsRevenueFlow = LiveSettingsBuilder(liveSettings)
        impressionsFlow = item.requestInfo
        val localConfig = item.localConfig
        if (localConfig != null) {
            adsImpressionDao = localConfig.cacheKey
            unblockedContentDao = localConfig.mimeType
            prefValueB = localConfig.uri
            prefValueE = localConfig.streamKeys
            themesStatus = localConfig.extras
            prefValueF = localConfig.tag
            val drm = localConfig.drm
            // A missing DRM still gets an empty builder, since build() casts this field to
            // DrmBuilder.
            prefValueD = if (drm != null) DrmBuilder(drm) else DrmBuilder()
            wallpapersStatus = localConfig.adsSettings
        }
    }

    fun build(): ContentItem {
        // Expects a DrmBuilder here, which only the builder constructors store.
        val drmBuilder = prefValueD as DrmBuilder
        // A license URI is allowed only together with a DRM scheme.
        Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null)
        val uri = prefValueB as Uri?
        var drm: Drm? = null
        val localConfig: LocalConfig?
        if (uri != null) {
            val mimeType = unblockedContentDao as String?
            val currentDrmBuilder = prefValueD as DrmBuilder
            // A DRM entry exists only when a scheme was set.
            if (currentDrmBuilder.scheme != null) {
                drm = Drm(currentDrmBuilder)
            }
            val adsSettings = wallpapersStatus as AdsSettings?
            val streamKeys = prefValueE as List<*>?
            val cacheKey = adsImpressionDao as String?
            val extras = themesStatus as FlowState?
            val tag = prefValueF
            localConfig = LocalConfig(uri, mimeType, drm, adsSettings, streamKeys, cacheKey, extras, tag)
        } else {
            localConfig = null
        }
        // A missing id becomes an empty string.
        val id = adsPreferences as String?
        val itemId = id ?: ""
        val clippingBuilder = prefValueC as ClippingBuilder
        val clipping = Clipping(clippingBuilder)
        val liveBuilder = adsRevenueFlow as LiveSettingsBuilder
        val liveSettings = LiveSettings(
            liveBuilder.targetOffset,
            liveBuilder.minOffset,
            liveBuilder.maxOffset,
            liveBuilder.minSpeed,
            liveBuilder.maxSpeed
        )
        // Missing metadata falls back to ItemMetadata.EMPTY, while request info may stay null.
        val metadata = prefValueG as ItemMetadata?
        val itemMetadata = metadata ?: ItemMetadata.EMPTY
        val requestInfo = impressionsFlow as RequestInfo?
        return ContentItem(itemId, clipping, localConfig, liveSettings, itemMetadata, requestInfo)
    }
}
