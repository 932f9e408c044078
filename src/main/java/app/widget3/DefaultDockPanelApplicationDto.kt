/*
 * Serializable pair of id and entryPath strings, encoded by
 * DefaultDockPanelApplicationDtoSerializer.
 */
package app.widget3

import kotlinx.serialization.Serializable

@Serializable(with = DefaultDockPanelApplicationDtoSerializer::class)
data class DefaultDockPanelApplicationDto(
    val id: String,
    val entryPath: String,
)
