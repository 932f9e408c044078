/*
 * UI state that holds the ordered list of tabs to display.
 */
package app.uimodel

import kotlinx.collections.immutable.ImmutableList

data class RemoteConfigState(
    val tabs: ImmutableList<TabsUiModel>
)
