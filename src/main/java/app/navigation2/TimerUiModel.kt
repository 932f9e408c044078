/*
 * Immutable UI state pairing an integer leftTime with mode and expireMode strings.
 */
package app.navigation2

data class TimerUiModel(
    val leftTime: Int,
    val mode: String,
    val expireMode: String
)
