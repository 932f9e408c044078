package app.themelist

import app.sync5.LaunchDataRepository

/**
 * Records on the launch repository held by the tap use case that the launcher's application tap
 * was reported (the app preferences' IS_SEND_TAP_ANY_APP flag).
 */
suspend fun Any?.loadData() {
    (this as LaunchDataRepository).setTapAnyAppSent()
}
