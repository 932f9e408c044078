/*
 * Holds everything the add-widget sheet needs and draws that sheet when Compose calls it, passing
 * the callbacks through unchanged.
 */
package launcher.widgets.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import uimodel.DetailsMode
import ui.model.AvailableInfoUIModel
import widgetsheet.AddWidgetSheet

class WidgetScreenContent(
    val id: String,
    val packageName: String,
    val label: String,
    val imagePath: String,
    val state: DetailsMode,
    val info: List<AvailableInfoUIModel>,
    val onBack: () -> Unit,
    val onQueryChanged: (String) -> Unit,
    val onWidgetSelected: (Any?, Any?) -> Unit,
    val onPageSelected: (Int) -> Unit,
    val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags captured at construction, with bit 0 set, are passed through
        // updateChangedFlags in place of the changed value this call receives.
        AddWidgetSheet(
            id,
            packageName,
            label,
            imagePath,
            state,
            info,
            onBack,
            onQueryChanged,
            onWidgetSelected,
            onPageSelected,
            composer,
            updateChangedFlags(flags or 1),
        )
    }
}
