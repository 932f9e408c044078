/*
 * Holds the paywall state, the visibility flags and the callbacks, so that the paywall composable
 * can be called again later with a fresh Composer. Invoke forwards each stored value unchanged to
 * SettingsNavigator.showPaywall.
 */
package app.paywall.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.catalog.ui.ContentUiModel
import settings.SettingsNavigator

/**
 * Invokes the paywall screen composable again with the captured arguments.
 */
class PaywallScreenContent(
    val state: ContentUiModel,
    val showClose: Boolean,
    val showRestore: Boolean,
    val showPrivacy: Boolean,
    val onContinue: (Any, Any) -> Unit,
    val onSelect: (Any, Any) -> Unit,
    val onRestore: (Any, Any) -> Unit,
    val onClose: () -> Unit,
    val onDismiss: () -> Unit,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not forwarded. Instead, the stored flags with bit 0 set go
        // through updateChangedFlags, so stored flags of 4 become 5.
        SettingsNavigator.showPaywall(
            state = state,
            showClose = showClose,
            showRestore = showRestore,
            showPrivacy = showPrivacy,
            onContinue = onContinue,
            onSelect = onSelect,
            onRestore = onRestore,
            onClose = onClose,
            onDismiss = onDismiss,
            composer = composer,
            changed = updateChangedFlags(flags or 1),
        )
    }
}
