package session

import app.lifecycle.ActivityLifecycleManager

/**
 * Application-level entry point that gives ActivityStateManager the tracker of the
 * activities' lifecycle. The application component implements it.
 */
interface SessionComponent {
    val sessionTracker: ActivityLifecycleManager
}
