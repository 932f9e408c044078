package ads2

import app.ads7.ToggleFlag

/**
 * The start-up ad that the remote config asks for: the interstitial once the app has been
 * launched [launchLimit] times when that count is set (above zero), else the app-open ad under its
 * [toggle].
 */
fun AdsConfig(launchLimit: Long, toggle: ToggleFlag): AdsState =
    if (launchLimit > 0) LaunchLimitedAd(launchLimit.toInt()) else AppOpenState(toggle)
