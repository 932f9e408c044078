package app.ads8

import app.ads7.AdsThrottlingTime
import config.ConfigKey
import config.LongValue
import kotlinx.coroutines.flow.first
import repository.RemoteConfigRepository

/**
 * `interstitial_ad_throttling_time`: the seconds that must pass after an interstitial before the
 * next one (0 while the key has no number).
 */
internal suspend fun RemoteConfigRepository.getAppLastOpenThrottlingTime(): AdsThrottlingTime =
    AdsThrottlingTime((remoteConfigs.first()[ConfigKey("interstitial_ad_throttling_time")] as? LongValue)?.value ?: 0L)
