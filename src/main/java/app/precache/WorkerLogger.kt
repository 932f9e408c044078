/*
 * Adapts a two-argument callback to PrecacheWorker.handleMessage, passing the stored scope and the
 * message. Whatever kind holds, the same call is made, and the Boolean argument has no effect.
 */
package app.precache

import c20.j_2
import c20.k_2
import com.cyridex.themify.feature.subscription.worker.PrecacheWorker
import kotlin.jvm.internal.q_2

class WorkerLogger(
    val worker: PrecacheWorker,
    scope: k_2,
    val kind: Int,
) : q_2(2), Function2<Any?, Any?, Any?> {

    val scope: j_2 = scope

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts throw ClassCastException unless the first argument is a String and the second
        // a Boolean.
        logMessage(p1 as String, p2 as Boolean)
        return Unit
    }

    fun logMessage(message: String, flag: Boolean) {
        when (kind) {
            0 -> {
                PrecacheWorker.handleMessage(worker, this.scope, message)
            }
            else -> {
                PrecacheWorker.handleMessage(worker, this.scope, message)
            }
        }
    }
}
