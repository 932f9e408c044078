/*
 * Reports whether any WorkInfo in the list is RUNNING; an empty list gives false.
 */
package app.sync

import androidx.work.WorkInfo

object AnyRunningPredicate {
    fun get(workInfos: List<WorkInfo>): Boolean {
        return workInfos.any { workInfo ->
            workInfo.state == WorkInfo.State.RUNNING
        }
    }
}
