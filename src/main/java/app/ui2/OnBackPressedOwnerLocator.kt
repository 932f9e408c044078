/*
 * Resolves the OnBackPressedDispatcherOwner for the current composition. It tries a provided value
 * first, then tags on the view tree, then the context chain, and returns null when none of them
 * yields an owner.
 */
package app.ui2

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object OnBackPressedOwnerLocator {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val LocalOnBackPressedOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        compositionLocalOf(
            structuralEqualityPolicy(),
            DefaultFactory.noOwner as () -> OnBackPressedDispatcherOwner?,
        )

    @Composable
    fun findOnBackPressedOwner(): OnBackPressedDispatcherOwner? {
        // A value provided through LocalOnBackPressedOwner takes precedence over both lookups.
        var owner = LocalOnBackPressedOwner.current
        if (owner == null) {
            val view = LocalView.current
            // Look up the owner registered on the view or one of its parents
            owner = generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner }
                .firstOrNull()
        }
        if (owner == null) {
            // Unwrap the context until a dispatcher owner is found
            var context: Context? = LocalContext.current
            // Worked example: a ContextWrapper around an owner activity is skipped once and the
            // activity is returned. A context that is not a ContextWrapper ends the search with
            // null.
            while (true) {
                if (context is ContextWrapper) {
                    if (context !is OnBackPressedDispatcherOwner) {
                        context = context.baseContext
                        continue
                    }
                } else {
                    context = null
                }
                owner = context as OnBackPressedDispatcherOwner?
                break
            }
        }
        return owner
    }
}
