/*
 * Gathers ad-related reactive sources in one holder. The constructor reads counters and
 * last-display times from AdPreferences, observes unblocked THEMES and WALLPAPERS content, and
 * builds two Room flows over the ads_impression table. All the work happens in the constructor, so
 * every field is set once construction ends. The fields are typed Any?, so callers must cast them
 * before use.
 */
package ads.state

import ads.AdPreferences
import app.content2.BadgeDao
import app.content2.LoadAdRevenueTask
import app.content2.UnblockedContentDao
import app.launcher2.MiscUtilKt.createRoomFlow
import androidx.room.RoomSQLiteQuery

// Fields are untyped: the repository's mapped flows give them their types.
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
        // Reads the Any? fields back with casts, which cannot fail here because the fields were
        // just assigned from the typed parameters.
        val preferences = this.adsPreferences as AdPreferences
        prefValueF = preferences.appOpenAdLastDisplayedTime
        prefValueG = preferences.interstitialAdLastDisplayedTime
        val revenueDao = this.adsImpressionDao as BadgeDao
        // The second argument is zero because the SQL has no placeholders to bind. SUM over an
        // empty table yields SQL NULL, not zero.
        val revenueQuery = RoomSQLiteQuery.acquire(
            "\n            SELECT SUM(ads.revenue) \n            FROM \"ads_impression\" ads\n        ",
            0
        )
        val revenueTables = arrayOf("ads_impression")
        // Both queries use the same task class. The last argument, 0 here and 1 below, is the only
        // thing that tells the two tasks apart.
        val revenueTask = LoadAdRevenueTask(revenueDao, revenueQuery, 0)
        adsRevenueFlow = createRoomFlow(revenueDao.database, false, revenueTables, revenueTask)
        val impressionsDao = this.adsImpressionDao as BadgeDao
        val impressionsQuery = RoomSQLiteQuery.acquire("\n            SELECT * FROM ads_impression\n        ", 0)
        val impressionsTables = arrayOf("ads_impression")
        val impressionsTask = LoadAdRevenueTask(impressionsDao, impressionsQuery, 1)
        impressionsFlow = createRoomFlow(impressionsDao.database, false, impressionsTables, impressionsTask)
    }
}
