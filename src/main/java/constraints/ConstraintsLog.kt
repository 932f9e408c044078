package constraints

import androidx.work.v_2

/**
 * LogUtils for instances inside `constraints` package.
 *
 */
internal object ConstraintsLog {
    /**
     * One shared tag so all constraint classes log under it.
     */
    val tag: String = v_2.f("WorkConstraintsTracker")
}
