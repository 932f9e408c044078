/*
 * Updates two view model flags from each pages state: previewState follows the selected page's
 * previewAvailable, and isLoading is true only when that page's status is LoadingStatus.
 */
package app.theme.details

import com.cyridex.themify.feature.details.theme.ThemeDetailsViewModel
import themedetailsstate.LoadingStatus
import app.state2.DoNotShowPremiumContent.INSTANCE as PreviewDisabled
import app.state2.ShowPremiumContent.INSTANCE as PreviewEnabled
import themedetailsstate.ThemePagesState

internal class ThemeDetailsStateCoroutine(
    private val model: ThemeDetailsViewModel,
) : suspend (ThemePagesState) -> Unit {

    override suspend fun invoke(value: ThemePagesState) {
        // The selected index must lie within pages. Example: previewAvailable false sets
        // previewState to DoNotShowPremiumContent.
        val selectedPage = value.pages[model.getSelectedPage()].theme.previewAvailable
        val previewState = model.previewState
        if (selectedPage) {
            previewState.value = PreviewEnabled
        } else {
            previewState.value = PreviewDisabled
        }
        val selectedPage1 = model.getSelectedPage()
        val loading = value.pages[selectedPage1].theme.status == LoadingStatus
        model.isLoading.value = loading
    }
}
