package app.ads8

/**
 * What opening the app from a session does about the interstitial: launch, skip, or return and skip.
 */
interface WatchState {
    /** The states under the names the app-open interstitial manager sets them by. */
    companion object {
        /** No start-up interstitial: the splash goes on. */
        val Skip: WatchState get() = Skip2.INSTANCE

        /** The app came back while a start-up interstitial was done with: the splash goes on. */
        val ReturnAndSkip: WatchState get() = app.ads8.ReturnAndSkip.INSTANCE

        /** A start-up interstitial is being loaded to be shown: the splash waits for it. */
        val Open: WatchState get() = Launch(app.ads8.Loading.INSTANCE)
    }
}
