package app.debug

import app.debug.banner.FlowUtils
import com.cyridex.themify.feature.debug.DebugViewModel

/** Runs the meta use case and wraps its result in a flow. */
class LoadDebugInfoAction(

    private val viewModel: DebugViewModel

) {
    suspend operator fun invoke(): Any {
        // Callers receive the FlowUtils.toFlow result typed only as Any.
        return FlowUtils.toFlow(viewModel.loadAndSaveMetaUseCase.syncContent())
    }
}
