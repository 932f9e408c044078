package dialog

import androidx.compose.runtime.Composable

/**
 * The content of a confirmation dialog: whether back presses and taps outside dismiss it, and the
 * composable that draws it with its OK and optional cancel actions.
 */
abstract class ContentBuilder {
    open val dismissOnBackPress: Boolean = true
    open val dismissOnClickOutside: Boolean = true

    @Composable
    abstract fun ShowDialogContent(onOkButtonClick: () -> Unit, onCancelButtonClick: (() -> Unit)?)
}
