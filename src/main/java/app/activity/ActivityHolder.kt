package app.activity

import android.app.Activity

/**
 * Holds the activity currently on screen.
 */
interface ActivityHolder {
    /** The activity on screen, or null while there is none. */
    fun getActivity(): Activity?
}
