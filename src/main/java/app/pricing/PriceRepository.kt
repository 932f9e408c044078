package app.pricing

import app.banner.option.PriceProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import lordaren.LordaRenDelegate

/**
 * lordaRen is public because fetchPrice and fetchPriceWithFlag read it directly.
 */
class PriceRepository(
    val lordaRen: LordaRenDelegate,
    ioDispatcher: CoroutineDispatcher,
) : PriceProvider {
    val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
}
