package app.sync5

import ads.AdPreferences
import ads.reward.AdType
import ads.reward.RewardedContent
import ads.state.AdsState
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.ads7.AdImpression
import app.ads7.AdRevenue
import app.billing.session.CategoryId
import app.content2.UnblockedCategory
import com.cyridex.themify.core.database.ThemifyDatabase
import data.unblocked.UnblockedContentByAdsEntity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ads repository: rewarded-ad counters, re-locking ad-unlocked content, stored impressions. */
@RunWith(RobolectricTestRunner::class)
class AdsRepositoryTest {

    private lateinit var database: ThemifyDatabase
    private lateinit var scope: CoroutineScope
    private lateinit var repository: AdsRepository

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Touching writableDatabase opens the database at once, so schema creation happens in
        // setup rather than in the first repository call.
        database = Room.inMemoryDatabaseBuilder(context, ThemifyDatabase::class.java)
            .allowMainThreadQueries()
            .build().also { it.openHelper.writableDatabase }
        // SupervisorJob keeps one failed child from cancelling the DataStore scope; close cancels
        // the scope.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // createTempFile gives a new unique file per test, so no stored values carry over between
        // tests.
        val file = File.createTempFile("ads", ".preferences_pb", context.cacheDir)
        val dataStore = PreferenceDataStoreFactory.create(scope = scope, produceFile = { file })
        val state = AdsState(AdPreferences(dataStore), database.getLiveWallpaperDao(), database.getBlockerAdsDao())
        repository = AdsRepository(state, Dispatchers.IO)
    }

    @After
    fun close() {
        // Stops the DataStore scope before the database is closed.
        scope.cancel()
        database.close()
    }

    @Test
    fun countersAreUnsetUntilWrittenAndNoAppOpenIsRecorded() = runBlocking {
        // -1 marks counter B as never written, while D reads 3 on an untouched store; the app-open
        // time also reads -1 with nothing recorded.
        assertEquals(-1, repository.prefValueB.first())
        assertEquals(3, repository.prefValueD.first())
        assertEquals(-1L, repository.getAppLastOpenTimeMillis().value)

        // refreshAds writes counter B and clearAds counter C, as the read-backs of 2 and 5 show.
        repository.refreshAds(2)
        repository.clearAds(5)

        assertEquals(2, repository.prefValueB.first())
        assertEquals(5, repository.prefValueC.first())
    }

    @Test
    fun unlockedContentIsListedUntilItIsLockedAgain() = runBlocking {
        val first = RewardedContent(AdType.THEMES, ContentId(ContentPreviewId("theme-1"), CategoryId("cat")))
        repository.submitRequest(first)
        repository.submitRequest(RewardedContent(AdType.THEMES, ContentId(ContentPreviewId("theme-2"), CategoryId("cat"))))
        // A live wallpaper unlocks under WALLPAPERS, not THEMES.
        repository.submitRequest(RewardedContent(AdType.LIVE_WALLPAPERS, ContentId(ContentPreviewId("wp"), CategoryId("cat"))))
        // Of three unlocks, themesStatus lists only the two THEMES ones; the LIVE_WALLPAPERS one
        // is stored under WALLPAPERS.
        assertEquals(2, repository.themesStatus.first().size)
        assertEquals(
            listOf(UnblockedContentByAdsEntity("wp", "cat", UnblockedCategory.WALLPAPERS)),
            repository.wallpapersStatus.first(),
        )

        // Re-locks only the passed item, leaving theme-2 listed.
        repository.clearAllAds(first)

        assertEquals(
            listOf(UnblockedContentByAdsEntity("theme-2", "cat", UnblockedCategory.THEMES)),
            repository.themesStatus.first(),
        )
    }

    @Test
    fun savedImpressionsAreListedAndTheirRevenueSummed() = runBlocking {
        repository.saveAd(AdImpression("unit", "BANNER", "net", AdRevenue(0.25), "USD", "catalog"))
        repository.saveAd(AdImpression("unit", "INTER", "net", AdRevenue(0.5), "USD", "details"))

        // Impressions come back in save order, checked by placement id.
        assertEquals(listOf("catalog", "details"), repository.impressions.first().map { it.adPlacementId })
        // 0.25 + 0.5 = 0.75 exactly, since both are binary fractions, so exact equality can hold.
        assertEquals(AdRevenue(0.75), repository.adsRevenue.first())
    }
}
