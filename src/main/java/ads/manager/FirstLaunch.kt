package ads.manager

/**
 * Watch state used for the first launch of the app.
 */
data class FirstLaunch(val watchType: AdsStatus = SkipStatus.INSTANCE) : AdsAction
