/*
 * Wraps billing product statuses and ad clicks with k0, hands both plus a CombineLambda to x0,
 * then calls b0.
 */
package app.flow13

import app.debug.banner.b0
import app.debug.banner.k0
import app.debug.banner.x0
import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import flowlambdas.CombineLambda

suspend fun collectWallpaperFlow(viewModel: GarreNexViewModel) {
    x0(
        k0(RemoteConfigFlow(viewModel.billingRepository.productStatuses, 4)),
        k0(viewModel.adsInteractor.clickFlow),
        CombineLambda(viewModel, null, 10),
    )
        .b0()
}
