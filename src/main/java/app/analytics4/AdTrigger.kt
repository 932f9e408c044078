package app.analytics4

/**
 * What triggered an interstitial ad; its toString() is the value sent in analytics events.
 */
interface AdTrigger {
    /**
     * The triggers of the app-open interstitial under the names its manager reports them by; this
     * version has one such trigger, the interstitial on opening the app from a session.
     */
    companion object {
        val InterstitialAdOpenAppFromSession: AdTrigger get() = app.analytics4.InterstitialAdOpenAppFromSession.INSTANCE
        val InterstitialOpenApp: AdTrigger get() = app.analytics4.InterstitialAdOpenAppFromSession.INSTANCE
    }
}
