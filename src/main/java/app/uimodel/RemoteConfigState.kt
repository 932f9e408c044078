package app.uimodel

import kotlinx.collections.immutable.ImmutableList as b_2

/**
 * Screen state holding the tabs, each with its own list of entries.
 */
data class RemoteConfigState(
    val tabs: b_2<TabsUiModel>
)
