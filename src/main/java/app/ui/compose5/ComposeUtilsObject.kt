package app.ui.compose5

import app.lanlero.UndefinedCommand
import app.lanlero.WebViewBridge
import com.cyridex.themify.feature.subscription.MonetizationContent
import kotlinx.coroutines.flow.MutableSharedFlow

/** Helpers of this package that callers reach as members of ComposeUtilsKt. */
object ComposeUtilsKt {

    /** Every web view command but the undefined one is run. */
    @JvmStatic
    fun isCommandAvailable(command: WebViewBridge): Boolean = command !is UndefinedCommand
}

/** Emits [command] into the paywall's web view state (ComposeUtilsKt.kt's emitAction, typed). */
suspend fun MutableSharedFlow<MonetizationContent?>.emitAction(command: WebViewBridge) {
    emit(MonetizationContent(command))
}
