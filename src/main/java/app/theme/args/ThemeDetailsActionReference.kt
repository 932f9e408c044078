/*
 * Turns view model actions into zero-argument function references chosen by functionId. ownerOf
 * and nameOf supply the reference's owning class and method name from that id. perform runs the
 * matching action on the receiver, after casting it to the view model type the id expects. Id 0
 * and any unlisted id launch EmitDefaultEvent, which matches the fallback name
 * resetDialogEventState.
 */
package app.theme.args

import app.ads8.SwipeOnTheThemePreview
import amplitude.AlertType
import androidx.lifecycle.ViewModel
import com.cyridex.themify.feature.details.common.ads.InterstitialAdTriggerViewModel
import com.cyridex.themify.feature.details.common.hint.FullScreenHintPreviewViewModel
import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import app.themelist.CoroutineUtils
import app.theme.details.EmitDefaultEvent
import app.theme.details.HandlePageSelection
import detailsstate.LoadedThemeState
import detailsstate.ThemeLoadState
import kotlin.jvm.internal.FunctionReferenceImpl
import app.analytics2.LauncherEvent
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R
import viewmodels.ViewModelScopes
import app.ads8.SwipeOnTheThemePreview.INSTANCE as SwipeOnTheThemePreview

class ThemeDetailsActionReference(
    receiver: ViewModel,
    @JvmField val functionId: Int
) : FunctionReferenceImpl(
    0,
    receiver,
    ownerOf(functionId),
    nameOf(functionId),
    nameOf(functionId) + "()V",
    0
), Function0<Unit> {

    /**
     * A receiver of the wrong view model type for functionId fails its cast with
     * ClassCastException; ids 2 and 7, and ids 4 and 6, run the same action.
     */
    fun perform() {
        when (functionId) {
            0 -> {
                val receiver = this.receiver as ThemeDetailsViewModel
                CoroutineUtils.launch(ViewModelScopes.scopeOf(receiver), null, 0, EmitDefaultEvent(receiver, null), 3)
            }

            1 -> {
                val receiver = this.receiver as ThemeDetailsViewModel
                // Records a LauncherEvent with the BOTTOM alert type and the localized
                // bottom-sheet button label through the receiver's tracking client.
                val type = AlertType.BOTTOM
                val buttonName = receiver.stringProvider.getString(
                    R.string.set_themify_as_home_app_bottom_sheet_button
                )
                val holder = receiver.amplitudeHolder
                val event = LauncherEvent(type, buttonName)
                holder.client.track(event)
            }

            2 -> (receiver as ThemeDetailsViewModel).resetLoadingState()
            3 -> {
                val receiver = this.receiver as ThemeDetailsViewModel
                val value = receiver.themeState.value as ThemeLoadState
                // Installing is only possible once the theme has loaded.
                if (value is LoadedThemeState) {
                    CoroutineUtils.launch(
                        ViewModelScopes.scopeOf(receiver),
                        null,
                        0,
                        HandlePageSelection(receiver, value, null),
                        3
                    )
                }
            }

            4 -> (receiver as FullScreenHintPreviewViewModel).readThemePreview()
            5 -> (receiver as InterstitialAdTriggerViewModel).tryToShowInterstitialAd(SwipeOnTheThemePreview)
            6 -> (receiver as FullScreenHintPreviewViewModel).readThemePreview()
            7 -> (receiver as ThemeDetailsViewModel).resetLoadingState()
            else -> {
                val receiver = this.receiver as ThemeDetailsViewModel
                CoroutineUtils.launch(ViewModelScopes.scopeOf(receiver), null, 0, EmitDefaultEvent(receiver, null), 3)
            }
        }
    }

    /**
     * Entry point for callers that treat this reference as a plain Function0.
     */
    override fun invoke() {
        perform()
    }

    companion object {
        /**
         * These tables must agree with the cases in perform; a new id needs an entry in all three,
         * otherwise it takes the ThemeDetailsViewModel owner and resetDialogEventState name.
         */
        private fun ownerOf(functionId: Int): Class<*> = when (functionId) {
            4, 6 -> FullScreenHintPreviewViewModel::class.java
            5 -> InterstitialAdTriggerViewModel::class.java
            else -> ThemeDetailsViewModel::class.java
        }

        private fun nameOf(functionId: Int): String = when (functionId) {
            1 -> "trackShowedByDefaultLauncher"
            2, 7 -> "resetLoadingState"
            3 -> "installTheme"
            4, 6 -> "readThemePreview"
            5 -> "tryToShowInterstitialAdBySwipeBetweenThemeContent"
            else -> "resetDialogEventState"
        }
    }
}
