package app.monetization

import androidx.navigation.NavController
import app.navigation.model.AwaitAll
import premium.DebugPanel

/** Opens the native monetization banner for the debug panel placement (the debug banner menu). */
fun NavController.navigateToMonetizationBanner() {
    AwaitAll.openMonetization(this, DebugPanel.INSTANCE.key())
}
