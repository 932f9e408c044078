package app.activity

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The activity on screen, fed by the application's activity lifecycle listener: [update] when an
 * activity is resumed, [clear] when it is paused or destroyed. The activity is held weakly, so
 * the store never keeps a finished activity alive.
 */
class ActivityStore {

    private var current: WeakReference<Activity>? = null

    /** The activity on screen, or null while there is none. */
    val activity: Activity?
        get() = current?.get()

    /** [activity] is now on screen. */
    fun update(activity: Activity) {
        current = WeakReference(activity)
    }

    /** [activity] left the screen; a newer activity already on screen stays. */
    fun clear(activity: Activity) {
        if (current?.get() === activity) current = null
    }
}
