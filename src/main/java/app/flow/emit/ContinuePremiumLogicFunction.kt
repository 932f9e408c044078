/*
 * Turns the premium picker's continue action into work on the view model. The selected picker type
 * decides which coroutine gets launched in the view model's scope. invoke returns at once and does
 * not wait for that coroutine.
 */
package app.flow.emit

import androidx.lifecycle.viewModelScope
import app.ui.premium.CheckLifetimeCoroutine
import app.ui.premium.SyncEmbeddedCoroutine
import app.ui.premium.SelectedPremiumPickerType
import com.cyridex.themify.feature.banner.premium.rewarded.PremiumRewardedViewModel
import kotlinx.coroutines.launch
import reward.EmbeddedPickerType
import reward.LifetimePickerType

/** Handles the continue action of the premium picker for the selected picker type. */
internal class ContinuePremiumLogicFunction(
    private val model: PremiumRewardedViewModel,
) : (SelectedPremiumPickerType) -> Unit {
    override fun invoke(selectedPremiumPickerType: SelectedPremiumPickerType) {
        // Each type starts its own coroutine in viewModelScope, so the work is cancelled when the
        // view model is cleared.
        when (selectedPremiumPickerType) {
            EmbeddedPickerType -> model.viewModelScope.launch(block = SyncEmbeddedCoroutine(model, null))
            LifetimePickerType -> model.viewModelScope.launch(block = CheckLifetimeCoroutine(model, null))
        }
    }
}
