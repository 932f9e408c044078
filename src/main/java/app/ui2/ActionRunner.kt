/*
 * A zero-argument companion to ActionLambda. Kinds 0 to 3 run a side effect in perform() and
 * return Unit, and any other kind builds a DataLoader from the stored source and flag.
 */
package app.ui2

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.view.ViewCompat
import data.DataSource
import kotlin.jvm.internal.Lambda
import loading.DataLoader

@Suppress("UNCHECKED_CAST")
class ActionRunner(
    val kind: Int,
    val owner: Any?,
    val enabled: Boolean,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * This is the kind 2 entry point, which drives focus on a compose view.
     */
    constructor(view: AndroidComposeView, enabled: Boolean) : this(2, view, enabled)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                perform()
                return Unit
            }
            1 -> {
                perform()
                return Unit
            }
            2 -> {
                perform()
                return Unit
            }
            3 -> {
                perform()
                return Unit
            }
            else -> return DataLoader(owner as DataSource, enabled)
        }
    }

    fun perform() {
        when (kind) {
            0 -> {
                // The setter also notifies the registered enabled-changed listener
                (owner as BackCallback).isEnabled = enabled
            }
            1 -> {
                (owner as Function1<Boolean, Unit>).invoke(!enabled)
            }
            2 -> {
                val view = owner as AndroidComposeView
                // enabled true drops focus from the view, and false asks for it.
                if (enabled) {
                    view.clearFocus()
                } else {
                    view.requestFocus()
                }
            }
            else -> {
                val view = owner as View
                val window = (view.context as Activity).window
                // Both bars get the same color, and the insets controller call is skipped when the
                // view has none.
                val barColor = Color.h
                window.statusBarColor = barColor.toArgb()
                (view.context as Activity).window.navigationBarColor = barColor.toArgb()
                ViewCompat.getWindowInsetsController(view)?.a(enabled)
            }
        }
    }
}
