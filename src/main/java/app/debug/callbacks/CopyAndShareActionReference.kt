/*
 * Adapts a CopyAndShareViewModel to a (String) -> Unit callback. Kind 0 stores the text in
 * copyState as a ShareTextState. Any other kind puts it on the clipboard as plain text.
 */
package app.debug.callbacks

import android.content.ClipData
import app.debug.ShareTextState
import com.cyridex.themify.feature.debug.CopyAndShareViewModel

internal class CopyAndShareActionReference(val viewModel: CopyAndShareViewModel,val kind: Int) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                val viewModel = viewModel as CopyAndShareViewModel
                viewModel.copyState.value = ShareTextState(p1)
            }
            else -> {
                val viewModel = viewModel as CopyAndShareViewModel
                ClipData.newPlainText("Copied Text", p1).let {
                    // Setting the primary clip replaces whatever the clipboard held before.
                    viewModel.copyToClipboard.clipboardManager.setPrimaryClip(it)
                }
            }
        }
    }
}
