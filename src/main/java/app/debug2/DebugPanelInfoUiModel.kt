/*
 * Debug panel state: an enabled flag plus optional error, banner, event and time.
 */
package app.debug2

data class DebugPanelInfoUiModel(
    val isSnDebugPanelEnabled: Boolean,
    val errorMessage: String? = null,
    val banner: DebugBannerType? = null,
    val event: Any? = null,
    val showTime: Any? = null,
)
