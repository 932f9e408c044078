package ads.manager

import app.ads7.AdsThrottlingTime
import config.ConfigKey
import config.LongValue
import kotlinx.coroutines.flow.first
import repository.RemoteConfigRepository

/**
 * `app_open_ad_throttling_time`: the seconds that must pass after an app-open ad before the next
 * one (300 while the key has no number, the app's stored default).
 */
internal suspend fun RemoteConfigRepository.fetchTimestamp(): AdsThrottlingTime =
    AdsThrottlingTime((remoteConfigs.first()[ConfigKey("app_open_ad_throttling_time")] as? LongValue)?.value ?: 300L)
