package pagecache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import lordaren.LordaRenDelegate

/**
 * Its scope runs children under a SupervisorJob, so one failing child never cancels its siblings.
 */
class ScopedPageCache(
    private val lordaRen: LordaRenDelegate,
    ioDispatcher: CoroutineDispatcher,
) : PageCache {

    private var job: Job? = null

    /** Scope for background work on the IO dispatcher. */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)
}
