/*
 * Holds the selected server type and the titles offered for choosing it.
 */
package app.settings.model

data class ServerTypeUiModel(
    val selectedType: ServerType,
    val serverTitles: List<StringRes>,
)
