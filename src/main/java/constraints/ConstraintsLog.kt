package constraints

import androidx.work.Logger

/**
 * LogUtils for instances inside `constraints` package.
 *
 */
internal object ConstraintsLog {
    /**
     * One shared tag so all constraint classes log under it.
     */
    val tag: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
