package lc

import android.app.Activity

/**
 * Gives the activity currently on screen (the review prompt needs one to show the Play review
 * flow).
 */
interface ActivityProvider {
    /** The activity on screen, or null while there is none. */
    fun currentContext(): Activity?
}
