package app.ads.activity

import lifecycle.ProcessResult
import lifecycle.UndefinedResult

/**
 * The ads facade's first SDK state: no ads attached yet, as the SDK has not reported its
 * initialisation (undefined). The facade's start-up step emits Success once the SDK starts.
 */
@JvmField
val NoAdsAttachedActivity: ProcessResult = UndefinedResult.INSTANCE
