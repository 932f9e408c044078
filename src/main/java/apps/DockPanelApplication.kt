/*
 * Pairs a dock panel application's identifier with its entry path.
 */
package apps

data class DockPanelApplication(
    val id: DockPanelApplicationId,
    val entryPath: DockPanelApplicationEntryPath,
)
