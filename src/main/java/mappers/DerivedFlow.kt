package mappers

import app.settings.kind.Wallpaper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The flow derived from [source] at the compiled call site [index]; the one call site (23, the
 * video live wallpaper service's collector) takes the applied wallpaper's path.
 */
@Suppress("UNUSED_PARAMETER")
fun DerivedFlow(source: Flow<Wallpaper>, index: Int): Flow<String> = source.map { it.value }
