/*
 * Turns four DebugNotificationViewModel methods into bound references typed as () -> Unit. Each
 * invocation of a returned lambda calls that method on the instance that was passed in, so callers
 * can hand them around as plain callbacks.
 */
package app.debug.notification

import com.cyridex.themify.feature.debug.notification.DebugNotificationViewModel

internal fun sendTestNotificationWithoutGroupAction(
    viewModel: DebugNotificationViewModel,
): () -> Unit = viewModel::sendTestNotificationWithoutGroup

internal fun sendTestNotificationWithGroup1Action(
    viewModel: DebugNotificationViewModel,
): () -> Unit = viewModel::sendTestNotificationWithGroup1

internal fun sendTestNotificationWithGroup2Action(
    viewModel: DebugNotificationViewModel,
): () -> Unit = viewModel::sendTestNotificationWithGroup2

internal fun resetFakeCountOfThemifyNotificationAction(
    viewModel: DebugNotificationViewModel,
): () -> Unit = viewModel::resetFakeCountOfThemifyNotification
