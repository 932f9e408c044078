/*
 * Exposes the view model's fake-count save method as an (Int) -> Unit callback bound to one
 * instance.
 */
package app.debug.notification

import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel

internal fun saveFakeCountOfThemifyNotificationAction(
    viewModel: DebugNotificationViewModel,
): (Int) -> Unit = viewModel::saveFakeCountOfThemifyNotification
