package com.cyridex.themify.core.alarm.managers.ads

import ads.blocker.BlockerAdsInputWriter
import ads.reward.AdType
import ads.reward.RewardedContent
import android.app.AlarmManager
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import app.ads.state.ContentId
import app.ads.state.ContentPreviewId
import app.base.AppComponentImpl
import app.base.ThemifyBaseApplication
import app.billing.session.CategoryId
import app.session.SubscriptionNavigator
import app.sync5.AdsRepository
import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import com.cyridex.themify.core.alarm.managers.ads.workers.BlockAdsByTimeoutWorker
import com.cyridex.themify.core.alarm.managers.ads.workers.SetBlockAdsReadinessWorker
import com.cyridex.themify.core.worker.DelegatingWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.delegatedWorkInput
import testing.workerParameters

/**
 * Re-locking an ad-unlocked live wallpaper as the app joins it: the readiness work the
 * live wallpaper details enqueue runs through the component's worker factory and sets the alarm;
 * the alarm's broadcast reaches the manifest's receiver, whose work locks the wallpaper again
 * through the listener the details' alarm repository registered.
 */
@RunWith(RobolectricTestRunner::class)
class ReLockByAlarmTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val component = (context as ThemifyBaseApplication).generatedComponent() as AppComponentImpl

    @Test
    fun theAlarmAfterAnUnlockLocksTheLiveWallpaperAgain() = runBlocking {
        // The live wallpaper details' alarm repository (binding 208) registers the re-lock.
        component.bridgeRegistrarProvider.get()
        val ads = component.adsRepositoryProvider.get() as AdsRepository
        // A live wallpaper unlocked by ads (its callers write it off the main thread).
        val unlocked = RewardedContent(AdType.LIVE_WALLPAPERS, ContentId(ContentPreviewId("live-1"), CategoryId("cat-2")))
        withContext(Dispatchers.IO) { ads.submitRequest(unlocked) }
        assertEquals(listOf("live-1"), ads.wallpapersStatus.first { it.isNotEmpty() }.map { it.id })

        // The readiness work, with the input the details enqueue it with, sets an exact alarm an hour on.
        val readiness = SubscriptionNavigator.workerInputData(SetBlockAdsReadinessWorker::class, BlockerAdsInputWriter(BlockerAdsId("live-1", "cat-2"), 1))
        val before = System.currentTimeMillis()
        assertTrue(DelegatingWorker(context, workerParameters(readiness)).doWork() is ListenableWorker.Result.Success)
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertTrue(alarm.triggerAtTime >= before + 3_600_000)

        // The alarm fires: its broadcast reaches the receiver, whose work runs the re-lock.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val relock = delegatedWorkInput(context, BlockAdsByTimeoutWorker::class.java)
        assertTrue(DelegatingWorker(context, workerParameters(relock)).doWork() is ListenableWorker.Result.Success)
        withTimeout(10_000) { while (ads.wallpapersStatus.first().isNotEmpty()) delay(20) }
    }
}
