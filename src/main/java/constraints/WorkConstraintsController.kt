package constraints

import androidx.work.v_2
import u7.f_2
import app.launcher2.i_2

/**
 * A manager for listening to tracker updates.
 *
 */
internal class WorkConstraintsController(
    trackers: i_2,
    private val mMassageListener: WorkConstraintsListener
) {
    private val mControllers: Array<t7.b_2>
    private val mLock: Any = Any()

    /**
     * Returns true if the [WorkSpec] with the `workSpecId` is not currently constrained
     *
     * @param workSpecId The id of the [WorkSpec]
     * @return `true` if the [WorkSpec] is not currently constrained
     */
    fun isUnconstrained(workSpecId: String): Boolean {
        // The same lock guards all three public methods, so checks never see a half-replaced spec
        // set.
        synchronized(mLock) {
            var failedController: t7.b_2? = null
            for (controller in mControllers) {
                // Controllers without a current value are skipped and never constrain anything.
                val currentValue: Any = controller.d ?: continue

                // The first controller in array order that tracks this id and reports true is the
                // one logged.
                if (controller.b(currentValue) && controller.c.contains(workSpecId)) {
                    failedController = controller
                    break
                }
            }
            if (failedController != null) {
                v_2.d().a(
                    ConstraintsLog.tag,
                    "Work " + workSpecId + " constrained by " +
                            failedController.javaClass.simpleName
                )
            }
            // True only when no controller constrains this id.
            return failedController == null
        }
    }

    /**
     * Replaces the [WorkSpec]s being tracked by the constraint controllers.
     *
     * @param workSpecs The new set of [WorkSpec]s
     */
    fun replaceWorkSpecs(workSpecs: Iterable<*>) {
        // Listeners are detached before c runs and reattached after, so no controller holds this
        // listener while its specs change.
        synchronized(mLock) {
            for (controller in mControllers) {
                if (controller.e != null) {
                    controller.e = null
                    controller.d(null, controller.d)
                }
            }

            for (controller in mControllers) {
                controller.c(workSpecs)
            }

            for (controller in mControllers) {
                // Only controllers not already pointing here are reattached and handed their
                // current value.
                if (controller.e != this) {
                    controller.e = this
                    controller.d(this, controller.d)
                }
            }
        }
    }

    /**
     * Resets the constraint controllers tracked by this class.
     */
    fun reset() {
        synchronized(mLock) {
            for (controller in mControllers) {
                // Already-empty controllers are skipped, so a.b runs only for controllers that
                // held specs.
                if (!controller.b.isEmpty()) {
                    controller.b.clear()
                    controller.a.b(controller)
                }
            }
        }
    }

    init {
        // Array order sets which controller is reported first; trackers.c feeds four of them.
        mControllers = arrayOf<t7.b_2>(
            t7.a_2(
                trackers.a as f_2,
                0
            ), t7.a_2(trackers.b as u7.a_2), t7.a_2(
                trackers.d as f_2, 4
            ), t7.a_2(
                trackers.c as f_2, 2
            ), t7.a_2(
                trackers.c as f_2,
                3
            ), t7.d_2(trackers.c as f_2), t7.c_2(
                trackers.c as f_2
            )
        )
    }
}
