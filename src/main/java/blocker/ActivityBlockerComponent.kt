package blocker

import app.activity.ActivityStore

/**
 * Application-level entry point that gives ActivityStateManager the store of the activity on
 * screen, which the activity callbacks feed. The application component implements it.
 */
interface ActivityBlockerComponent {
    val activityBlocker: ActivityStore
}
