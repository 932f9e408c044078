package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adds the composable destination [route] to [builder], with [arguments] (none when null) and
 * [content] as its screen.
 */
internal fun addComposable(
    builder: NavGraphBuilder,
    route: String,
    arguments: List<NamedNavArgument>?,
    content: ComposableLambda,
) {
    builder.composable(
        route,
        arguments ?: emptyList(),
        content = content.erasedCast<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(),
    )
}

/**
 * A cast that the runtime does not check. Kotlin's checked cast to a function type compares the
 * arity of the first FunctionN the object implements, which is 2 for every ComposableLambda, so
 * a composable lambda of another arity is cast through an erased type parameter.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.erasedCast(): T = this as T

/**
 * Runs [content] with the [composer] the navigation host passes to a destination's content: the
 * graph's contents are plain function objects (scope, back stack entry, composer, changed flags).
 */
internal fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A destination's content: the function object the navigation host calls with the destination's
 * back stack entry and its composer. [Content] draws the screen of [entry].
 */
abstract class DestinationContent : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    @Composable
    abstract fun Content(entry: NavBackStackEntry)

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        composeWith(composer) { Content(entry) }
}
