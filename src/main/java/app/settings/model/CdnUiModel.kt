/*
 * Holds the CDN switch, the chosen CDN type and its option titles.
 */
package app.settings.model

import app.model.CdnType

data class CdnUiModel(
    val isEnabled: Boolean,
    val selectedType: CdnType,
    val cdnTitles: List<StringRes>,
)
