package ads.manager

/**
 * Watch state used for every launch after the first one.
 */
data class OtherLaunch(val watchType: AdsStatus) : AdsAction
