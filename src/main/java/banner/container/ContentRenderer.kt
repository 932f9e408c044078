/*
 * A composable lambda that renders content with one of three components chosen by kind: 0 gives
 * CmpProgress, 1 gives editableTextField, and any other value gives ClickableText.
 */
package banner.container

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.common.ClickableText
import app.ui.input.editableTextField
import app.ui.progress.CmpProgress

class ContentRenderer(
    val flags: Int,
    val kind: Int,
    val content: Function1<Any?, Unit>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Each branch sets bit 0 of flags before passing them through updateChangedFlags; the
            // changed argument is not used.
            0 -> CmpProgress(content, composer, updateChangedFlags(flags or 1))
            1 -> editableTextField(content, composer, updateChangedFlags(flags or 1))
            else -> ClickableText(content, composer, updateChangedFlags(flags or 1))
        }
    }
}
