package app.navigation3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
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
    @Suppress("UNCHECKED_CAST")
    builder.composable(
        route,
        arguments ?: emptyList(),
        content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    )
}
