package app.lambdas

import app.navigation4.OpenCatalogAction
import com.cyridex.themify.feature.banner.monetization.MonetizationBannerViewModel
import kotlin.coroutines.Continuation

/**
 * The monetization banner's purchase step: once a purchase made on it has made the user premium,
 * the banner hands over to the catalog ([OpenCatalogAction]).
 */
class AdRequest(
    private val vm: MonetizationBannerViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(purchase: Any?, plan: Any?) {
        vm.events.emit(OpenCatalogAction.INSTANCE)
    }
}
