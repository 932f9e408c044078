/*
 * A suspending extension that only delegates to the state holder's saveLayout.
 */
package app.launcher

import app.flow3.LauncherStateHolder

suspend fun LauncherStateHolder.saveLayoutSuspend() {
    saveLayout()
}
