/*
 * A suspending extension that only delegates to the state holder's syncWidgets.
 */
package app.launcher

import app.flow3.LauncherStateHolder

suspend fun LauncherStateHolder.refreshWidgetsSuspend() {
    syncWidgets()
}
