/*
 * One named tab that carries its information rows as an immutable list.
 */
package app.uimodel

import kotlinx.collections.immutable.ImmutableList

data class TabsUiModel(
    val tabName: String,
    val tabInformation: ImmutableList<InformationUiModel>
)
