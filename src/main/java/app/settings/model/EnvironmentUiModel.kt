/*
 * Holds the selected environment and the titles listed for choosing it.
 */
package app.settings.model

data class EnvironmentUiModel(
    val selectedEnvironment: EnvironmentType,
    val environmentTitles: List<StringRes>,
)
