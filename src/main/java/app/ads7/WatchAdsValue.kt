package app.ads7

/**
 * Number of rewarded ads to watch.
 */
@JvmInline
value class WatchAdsValue(val value: Long)
