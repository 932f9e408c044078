/*
 * Records one ad impression as a new row in the ad impressions table. It copies the impression's
 * unit, format, revenue value, currency, placement and source into the entity and inserts it
 * through the generated DAO in a Room transaction.
 */
package app.sync5

import app.ads7.AdImpression
import androidx.room.CoroutinesRoom
import dao.AdsImpressionDaoImpl
import ads.impression.AdsImpressionEntity
import app.launcher2.ItemSaveCall

class SettingsWriter(
    private val owner: AdsRepository,
    private val settings: AdImpression,
) {
    suspend fun write() {
        val adsState = owner.adsLocalDataSource
        val impression = settings
        val request = AdsImpressionEntity(
            id = 0L,
            unitName = impression.adUnitName,
            format = impression.adFormat,
            revenue = impression.adRevenue.value,
            currency = impression.adCurrency,
            placementId = impression.adPlacementId,
            source = impression.adSource,
        )
        // The cast to the generated DAO throws ClassCastException for any other implementation;
        // execute suspends until the insert has committed.
        val impressionDao = adsState.adsImpressionDao as AdsImpressionDaoImpl
        val insertCall = ItemSaveCall(1, impressionDao, request)

        CoroutinesRoom.execute(impressionDao.database, true, insertCall)
    }
}
