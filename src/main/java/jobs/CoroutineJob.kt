package jobs

/** A launched coroutine's job. */
typealias CoroutineJob = kotlinx.coroutines.Job
