/*
 * Picks text content by variant: 0 draws EnjoyText and any other value calls
 * DebugRemoteConfigNavigator.TextContent, both given the stored modifier.
 */
package app.legal.ui

import androidx.compose.runtime.Composable
import theme2.DebugRemoteConfigNavigator
import app.ui.compose.EnjoyText

class ModifierContentWrapper(
        private val variant: Int,
        private val modifier: b2.e_2,
) {
    @Composable
    fun renderContent() {
        when (variant) {
            0 -> EnjoyText(modifier)
            else -> DebugRemoteConfigNavigator.TextContent(modifier)
        }
    }
}
