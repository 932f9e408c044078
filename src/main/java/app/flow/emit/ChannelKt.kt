package app.flow.emit

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import repository.LaunchRepository
import timber.log.Timber

/** Records in [launchRepository] that the first launch has passed. */
suspend fun sync(launchRepository: LaunchRepository) {
    launchRepository.markFirstTimeLaunchPassed()
}

/** Small helpers of the flow code, called from Java and Kotlin by the name of their file. */
object ChannelKt {

    /** Writes [message] to the debug log. */
    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }

    /** A snapshot float state holding [value]. */
    @JvmStatic
    fun createFloatState(value: Float): MutableFloatState = mutableFloatStateOf(value)

    /** Reads whether the review was already shown. */
    @JvmStatic
    suspend fun collectFlow(launchRepository: LaunchRepository): Boolean = launchRepository.observeData()
}
