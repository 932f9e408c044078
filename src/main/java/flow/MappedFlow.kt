package flow

import com.cyridex.themify.core.datastore.WallpaperPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with each value mapped by case [kind], numbered as in app.cohort2.PreferenceFlowCollector:
 * 26 gives the wallpaper preferences' stored wallpaper path.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect { value ->
            when (kind) {
                26 -> collector.emit((value as WallpaperPreferences).wallpaperPath)
                else -> throw IllegalArgumentException("No mapping of kind $kind")
            }
        }
    }
}
