package repository

/**
 * Launch facts kept between runs: the first launch, the first launch of the day, the launch
 * status and whether the review was shown.
 *
 * Implemented by app.sync5.LaunchDataRepository over the launch preferences.
 */
interface LaunchRepository {

    /** True while the app has not passed its first launch. */
    suspend fun loadLaunchData(): Boolean

    /** Records that the first launch has passed. */
    suspend fun markFirstTimeLaunchPassed()

    /** The stored launch status, combined with the content settings into the hint cohort. */
    suspend fun loadLaunchStatus(): Boolean

    /** True on the first launch of the current day. */
    suspend fun isFirstLaunchOfTheDay(): Boolean

    /** True when the review was already shown; the review prompt runs only while it is false. */
    suspend fun observeData(): Boolean

    /** Records that the review was shown (the review application preferences' flag). */
    suspend fun setReviewShown()

    /** Records that the theme catalog was opened. */
    suspend fun onCatalogOpened()

    /** True once the main screen has been shown; the app-open ad's main flow needs it. */
    suspend fun loadIsMainScreenShown(): Boolean
}
