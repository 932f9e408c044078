/*
 * Renders one titled debug log section in a lazy list: index 0 goes to AppLogger.LogSection, and
 * every other index goes to ConfigLogger.renderSection with the same title and body.
 */
package app.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.flow10.ConfigLogger
import debuglog.AppLogger

class LazyItemContent(
    private val index: Int,
    private val title: String,
    private val body: (Boolean) -> Unit
) {
    @Composable
    fun renderItem(scope: LazyItemScope) {
        when (index) {
            0 -> AppLogger.LogSection(title, body)
            else -> ConfigLogger.renderSection(title, body)
        }
    }
}
