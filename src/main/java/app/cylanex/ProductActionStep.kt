package app.cylanex

import androidx.compose.ui.geometry.Offset

/**
 * Gesture callback that hands the captured text to [callback].
 */
internal class ProductActionStep(
    private val index: Int,
    private val text: String,
    private val callback: (String) -> Unit,
) : (Offset) -> Unit {
    /**
     * The offset is ignored; only the captured text reaches the callback.
     */
    override operator fun invoke(offset: Offset) {
        callback.invoke(text)
    }
}
