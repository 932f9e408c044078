/*
 * Schedules an exact wake-up alarm that later broadcasts a BlockerAdsId to
 * TryToBlockAdsAlarmReceiver. The worker reads both ids from its input data. It takes the delay
 * from alarmManagers.loadConfig(), or the one-hour default when that returns null, and sets the
 * alarm that far past the current wall-clock time. A missing id ends the work with
 * Result.Failure() before any alarm is set.
 */
package ads.blocker

import android.app.PendingIntent
import android.content.Intent
import androidx.work.ListenableWorker.Result
import app.debug.callbacks.ComposeHelpers
import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import com.cyridex.themify.core.alarm.managers.ads.receiver.TryToBlockAdsAlarmReceiver
import com.cyridex.themify.core.alarm.managers.ads.workers.SetBlockAdsReadinessWorker
import timing.OneHour as DefaultBlockDelay

suspend fun setBlockAdsReadiness(worker: SetBlockAdsReadinessWorker): Any {
    ComposeHelpers.logMessage("===== START [SET_ALARM] =====")
    val previewId = worker.inputData.getString("BLOCKER_ADS_PREVIEW_ID") ?: return Result.Failure()
    ComposeHelpers.logMessage("preview id -> $previewId")
    val categoryId = worker.inputData.getString("BLOCKER_ADS_CATEGORY_ID") ?: return Result.Failure()
    ComposeHelpers.logMessage("category id -> $categoryId")
    val plusTimestamp = worker.alarmManagers.loadConfig() ?: DefaultBlockDelay.INSTANCE
    ComposeHelpers.logMessage("plus timestamp in millis -> ${plusTimestamp.inMillis()}")
    val blockerAdsId = BlockerAdsId(previewId, categoryId)
    // Wall-clock milliseconds are required because the alarm type used below is RTC_WAKEUP.
    val triggerAtMillis = System.currentTimeMillis() + plusTimestamp.inMillis()
    val context = worker.context
    val intent = Intent(context, TryToBlockAdsAlarmReceiver::class.java)
    intent.putExtra("KEY_BLOCKER_ADS_ID", blockerAdsId)
    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
    val broadcast = PendingIntent.getBroadcast(context, blockerAdsId.hashCode(), intent, 201326592)
    // 0 is AlarmManager.RTC_WAKEUP
    worker.alarmManager.setExactAndAllowWhileIdle(0, triggerAtMillis, broadcast)
    ComposeHelpers.logMessage("===== END [SET_ALARM] =====")
    return Result.success()
}
