package app.prefs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.Flow

/**
 * The Compose state helpers the launcher's view models and drawing code call.
 */
object PreferenceKeys {

    /** A snapshot state holding [value]; reads in composition or snapshotFlow track it. */
    @JvmStatic
    fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)

    /** The values [block] reads from snapshot state, emitted each time they change. */
    @JvmStatic
    fun <T> toFlow(block: () -> T): Flow<T> = snapshotFlow(block)

    /** The square of side 2 x [radius] centred on [center]. */
    @JvmStatic
    fun withRadius(center: Offset, radius: Float): Rect = Rect(center, radius)
}
