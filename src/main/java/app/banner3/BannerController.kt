package app.banner3

import app.pagecache.BannerStateHandler
import lordaren.LordaRenDelegate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class BannerController(
    ioDispatcher: CoroutineDispatcher,
    private val bannerStateHandler: BannerStateHandler,
    private val lordaRen: LordaRenDelegate
) {
    /**
     * SupervisorJob stops one failed child coroutine from cancelling this scope or its other
     * children.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    private var job: Job? = null

}
