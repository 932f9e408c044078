/*
 * Stores every argument of one DebugScreen call, including the changed and default bit masks. When
 * invoked, it repeats that call with the composer it is given.
 */
package app.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.settings.model.UiState
import app.ui.DebugScreen

// Re-invokes DebugScreen with the captured arguments when its scope recomposes.
class DebugScreenComposable(
    private val state: UiState,
    private val modifier: Modifier,
    private val onBack: () -> Unit,
    private val onUndo: () -> Unit,
    private val onOpenSettings: (Any?) -> Unit,
    private val onCloseSettings: (Any?) -> Unit,
    private val onSnackbarDismiss: (Any?) -> Unit,
    private val content: (Any?, Any?) -> Unit,
    private val onToggleDebugMode: (Any?) -> Unit,
    private val onToggleLogging: (Any?) -> Unit,
    private val onToggleNetwork: (Any?) -> Unit,
    private val onToggleCache: (Any?) -> Unit,
    private val onNavigateUp: () -> Unit,
    private val onInputChange: (Any?) -> Unit,
    private val onSubmit: () -> Unit,
    private val onSelectLanguage: (Any?) -> Unit,
    private val onClearData: () -> Unit,
    private val onOpenLogs: (Any?) -> Unit,
    private val onOpenFeatures: (Any?) -> Unit,
    private val onOpenAbout: (Any?) -> Unit,
    private val onSearchChange: (Any?) -> Unit,
    private val onFilterChange: (Any?) -> Unit,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onTertiaryAction: () -> Unit,
    private val onItemSelect: (Any?) -> Unit,
    private val onDialogConfirm: () -> Unit,
    private val onDialogDismiss: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Each stored changed mask goes through updateChangedFlags before being passed on. The first
     * is ORed with 1 beforehand, which sets its lowest bit; for example, 0b0110 becomes 0b0111.
     * The defaults mask is passed unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments follow the order of the stored fields, with the composer between the last
        // callback and the masks. Many callbacks share the type (Any?) -> Unit or () -> Unit, so
        // swapping two of them would still compile but wire the wrong action.
        DebugScreen(
            state,
            modifier,
            onBack,
            onUndo,
            onOpenSettings,
            onCloseSettings,
            onSnackbarDismiss,
            content,
            onToggleDebugMode,
            onToggleLogging,
            onToggleNetwork,
            onToggleCache,
            onNavigateUp,
            onInputChange,
            onSubmit,
            onSelectLanguage,
            onClearData,
            onOpenLogs,
            onOpenFeatures,
            onOpenAbout,
            onSearchChange,
            onFilterChange,
            onPrimaryAction,
            onSecondaryAction,
            onTertiaryAction,
            onItemSelect,
            onDialogConfirm,
            onDialogDismiss,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
            defaults
        )
    }
}
