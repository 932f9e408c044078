/*
 * Tests the two workers of the ad re-lock alarm against a BlockerAdsManager built here, whose
 * registered listener supplies a fixed 60-second delay and records every content handed to its
 * repository. SetBlockAdsReadinessWorker, given the preview and category ids as input, schedules
 * one alarm on Robolectric's shadow AlarmManager. BlockAdsByTimeoutWorker, given the same input,
 * re-locks through the listener, and the test reads what was recorded. Each test builds its own
 * worker on Dispatchers.Unconfined and calls doWork directly inside runBlocking.
 */
package com.cyridex.themify.core.alarm.managers.ads

import ads.blocker2.BlockerAdsManager
import ads.reward.AdType
import ads.reward.RewardedContent
import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import app.sync5.LongConfigLoader
import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import com.cyridex.themify.core.alarm.managers.ads.receiver.TryToBlockAdsAlarmReceiver
import com.cyridex.themify.core.alarm.managers.ads.workers.BlockAdsByTimeoutWorker
import com.cyridex.themify.core.alarm.managers.ads.workers.SetBlockAdsReadinessWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timing.Duration
import timing.FixedDuration
import testing.workerParameters

/** Re-locking ad-unlocked live wallpapers: the alarm is scheduled, and firing re-locks. */
@RunWith(RobolectricTestRunner::class)
class ReLockAlarmTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val alarmManager = context.getSystemService(AlarmManager::class.java)!!
    /**
     * Filled only by applyCategoryPreference; JUnit makes a new test instance per test, so this
     * list starts empty in each test.
     */
    private val relocked = mutableListOf<RewardedContent>()

    private val listener = object : LongConfigLoader {
        override val owner = object : LongConfigLoader.Owner {
            override val repository = object : LongConfigLoader.Repository {
                override val ioDispatcher = Dispatchers.Unconfined
                override suspend fun applyCategoryPreference(category: RewardedContent) {
                    relocked += category
                }
            }
        }

        // This 60_000 ms is the delay the first test expects between the moment doWork runs and
        // the alarm's trigger time.
        override suspend fun loadLongValue(): Duration = FixedDuration(60_000)
    }

    /**
     * Every worker here takes this manager as its source, so its listener provides both the delay
     * and the repository.
     */
    private val source = BlockerAdsManager().apply { registerAdsListener(listener) }

    private val input = Data.Builder()
        .putString("BLOCKER_ADS_PREVIEW_ID", "live-1")
        .putString("BLOCKER_ADS_CATEGORY_ID", "cat-2")
        .build()

    @Test
    fun theReadinessWorkerSetsAnExactAlarmAfterTheConfiguredDelay() = runBlocking {
        val before = System.currentTimeMillis()
        val worker = SetBlockAdsReadinessWorker(context, workerParameters(input), alarmManager, Dispatchers.Unconfined, source)

        assertTrue(worker.doWork() is ListenableWorker.Result.Success)

        val alarm = shadowOf(alarmManager).scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The exact run time is unknown, so the trigger is bounded: with before = 1000 and doWork
        // ending at 1005, it must lie in 61000..61005.
        assertTrue(alarm.triggerAtTime in before + 60_000..System.currentTimeMillis() + 60_000)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(TryToBlockAdsAlarmReceiver::class.java.name, intent.component!!.className)
        // The two input ids must come back together as one parcelable extra under
        // KEY_BLOCKER_ADS_ID.
        assertEquals(BlockerAdsId("live-1", "cat-2"), intent.getParcelableExtra("KEY_BLOCKER_ADS_ID", BlockerAdsId::class.java))
    }

    @Test
    fun whenTheAlarmFiresTheContentIsLockedAgain() = runBlocking {
        val worker = BlockAdsByTimeoutWorker(context, workerParameters(input), Dispatchers.Unconfined, source)

        assertTrue(worker.doWork() is ListenableWorker.Result.Success)

        // single() fails unless the worker re-locked exactly one content.
        val content = relocked.single()
        assertEquals(AdType.STILL_WALLPAPERS, content.placement)
        assertEquals("live-1", content.contentId.previewId.value)
    }

    @Test
    fun aMissingIdEndsTheWorkWithoutAnAlarm() = runBlocking {
        val worker = SetBlockAdsReadinessWorker(context, workerParameters(Data.EMPTY), alarmManager, Dispatchers.Unconfined, source)

        // With neither id in the input, doWork returns Failure and no alarm is scheduled.
        assertTrue(worker.doWork() is ListenableWorker.Result.Failure)
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
    }
}
