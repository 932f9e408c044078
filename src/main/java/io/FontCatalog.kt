package io

import kotlinx.coroutines.CoroutineDispatcher

/**
 * FontWeightLookup expects the map keys to be lowercase, with underscores instead of hyphens.
 */
internal class FontCatalog(
    val availableFonts: Map<String, Int>,
    val defaultDispatcher: CoroutineDispatcher
): FontSource {

}
