/*
 * Claims the current-mutator slot by priority with compare-and-set, cancelling the job it
 * displaces. It then waits for the mutex, so the displaced block finishes before block starts.
 */
package app.flow3

import app.mutation.MutationPriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] under [mutatorMutex], cancelling any running mutation of lower or equal priority. */
internal class PriorityMutateLambda<R>(
    private val priority: MutationPriority,
    private val mutatorMutex: PriorityMutex,
    private val block: suspend () -> R,
) : suspend (CoroutineScope) -> R {

    override suspend fun invoke(scope: CoroutineScope): R {
        // Throws NullPointerException if the scope's context has no Job.
        val mutator = PriorityMutator(priority, scope.coroutineContext[Job]!!)
        val currentMutator = mutatorMutex.currentMutator
        while (true) {
            val oldMutator = currentMutator.get()
            // Only a strictly higher-priority mutator refuses this one; an equal priority takes
            // over.
            if (oldMutator != null && mutator.priority < oldMutator.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Retries if another caller changed the slot between the read and the swap.
            if (currentMutator.compareAndSet(oldMutator, mutator)) {
                oldMutator?.job?.cancel(null)
                break
            }
        }
        val mutex = mutatorMutex.mutex
        mutex.lock(null)
        try {
            try {
                return block()
            } finally {
                // Clears the slot only if this mutator still holds it, so a newer claim is kept.
                currentMutator.compareAndSet(mutator, null)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
