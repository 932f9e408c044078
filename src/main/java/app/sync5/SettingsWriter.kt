package app.sync5

import app.ads7.AdImpression
import androidx.room.CoroutinesRoom
import dao.AdsImpressionDaoImpl
import ads.impression.AdsImpressionEntity
import app.launcher2.ItemSaveCall

class SettingsWriter(
    private val owner: HtmlBannerViewModel,
    private val settings: AdImpression,
) {
    suspend fun write() {
        val adsState = owner.adsState
        val impression = settings
        // Fields are renamed on the way in: unit name goes to adId, format to adType, revenue to
        // adValue, placement id to placement, and source to ownerId.
        val request = AdsImpressionEntity(
            id = 0L,
            adId = impression.adUnitName,
            adType = impression.adFormat,
            adValue = impression.adRevenue,
            currency = impression.adCurrency,
            placement = impression.adPlacementId,
            ownerId = impression.adSource,
        )
        val impressionDao = adsState.adsImpressionDao as AdsImpressionDaoImpl
        val insertCall = ItemSaveCall(1, impressionDao, request)

        // The insert runs inside a Room transaction and suspends until it completes.
        CoroutinesRoom.execute(impressionDao.database, true, insertCall)
    }
}
