/*
 * Sets the debug flag by building a SetFlagCoroutine inside a lambda and invoking it, so both the
 * construction and the call happen when runOnDispatcher runs the block on the repository's IO
 * dispatcher.
 */
package app.debug

import app.sync5.DebugSettingsRepository
import app.sync5.SetFlagCoroutine
import app.themelist.CoroutineUtils
import com.cyridex.themify.feature.debug.DebugViewModel

/** Writes the debug flag through the repository. */
class ApplyToggleAction(

    private val viewModel: DebugViewModel, private val enabled: Boolean

) {
    suspend operator fun invoke() {
        val repository = viewModel.debugRepository as DebugSettingsRepository
        val dispatcher = repository.ioDispatcher
        CoroutineUtils.runOnDispatcher(dispatcher) { SetFlagCoroutine(repository, enabled)() }
    }
}
