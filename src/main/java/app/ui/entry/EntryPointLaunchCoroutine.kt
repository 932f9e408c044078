/*
 * Calls on() on the view model's notification interactor, nothing more.
 */
package app.ui.entry

import com.cyridex.themify.feature.entry.point.EntryPointViewModel

suspend fun entryPointLaunchCoroutine(entryPointViewModel: EntryPointViewModel) {
        entryPointViewModel.notificationInteractor.on()
}
