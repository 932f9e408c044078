/*
 * Wraps SwipePager in a composable that keeps no state and adds no logic, so paging, gestures and
 * rendering all come from SwipePager.
 */
package app.ui.gesture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/**
 * Forwards all arguments to [SwipePager].
 */
@Composable
fun ComposableRender(
    viewCount: Int,
    currentIndex: Int,
    onIndexChange: (Int) -> Unit,
    snapEnabled: Boolean,
    modifier: Modifier,
    onTap: (Offset) -> Unit,
    onLongPress: () -> Unit,
    onDoubleTap: () -> Unit,
    content: @Composable (Any?, Int) -> Unit
) {
    // Named arguments keep each value bound to the right parameter even if SwipePager reorders
    // them; only content is renamed, to renderer.
    SwipePager(
        viewCount = viewCount,
        currentIndex = currentIndex,
        onIndexChange = onIndexChange,
        snapEnabled = snapEnabled,
        modifier = modifier,
        onTap = onTap,
        onLongPress = onLongPress,
        onDoubleTap = onDoubleTap,
        renderer = content
    )
}
