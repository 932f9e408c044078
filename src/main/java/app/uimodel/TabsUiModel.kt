package app.uimodel

import kotlinx.collections.immutable.ImmutableList as d_2

/**
 * A tab's display name paired with the entries shown under it.
 */
data class TabsUiModel(
    val tabName: String,
    val tabInformation: d_2<InformationUiModel>
)
