/*
 * Runs a WorkManager job that reads the preview and category ids from the worker's input data,
 * wraps them in a BlockerAdsId and passes it to alarmManagers.fetchBlockerAds, returning
 * Result.success() once that call returns.
 */
package ads.blocker

import androidx.work.ListenableWorker.Result
import app.debug.callbacks.ComposeHelpers
import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import com.cyridex.themify.core.alarm.managers.ads.workers.BlockAdsByTimeoutWorker

suspend fun blockAdsByTimeout(worker: BlockAdsByTimeoutWorker): Any {
    ComposeHelpers.logMessage("===== START [BLOCK_ADS] =====")
    // A missing id ends the work with Result.Failure() before any fetch; both ids come from
    // BlockerAdsInputWriter.
    val previewId = worker.inputData.getString("BLOCKER_ADS_PREVIEW_ID") ?: return Result.Failure()
    ComposeHelpers.logMessage("preview id -> $previewId")
    val categoryId = worker.inputData.getString("BLOCKER_ADS_CATEGORY_ID") ?: return Result.Failure()
    ComposeHelpers.logMessage("category id -> $categoryId")
    val blockerAdsId = BlockerAdsId(previewId, categoryId)
    // An exception thrown here is not caught, so it leaves the worker instead of becoming
    // Result.Failure().
    worker.alarmManagers.fetchBlockerAds(blockerAdsId)
    ComposeHelpers.logMessage("===== END [BLOCK_ADS] =====")
    return Result.success()
}
