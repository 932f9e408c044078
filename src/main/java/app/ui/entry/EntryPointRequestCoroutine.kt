/*
 * Forwards a permission result flag to the view model's notification interactor via
 * onPermissionResult.
 */
package app.ui.entry

import com.cyridex.themify.feature.entry.point.EntryPointViewModel

suspend fun entryPointRequestCoroutine(entryPointViewModel: EntryPointViewModel, enabled: Boolean) {
        entryPointViewModel.notificationInteractor.onPermissionResult(enabled)
}
