/*
 * Adapts an item source and a key mapping to ItemProvider for a lazy layout. The item count comes
 * from the source's intervals, and keys and indices come from the mapping, with the source as the
 * fallback for keys. Each item renders inside a pinnable wrapper whose restart scope reruns it
 * through ComposableLambdaWrapper case 0.
 */
package app.lambda

import animation.ScreenCellDao
import app.debug.banner.FlowUtils
import app.navigation.ScreenHelpers
import app.ui.themes.ItemProvider
import app.ui.themes.KeyIndexMap
import app.ui.themes.KeyMapping
import runtime.Composer
import runtime.ComposerImpl

class LazyItemProviderImpl(
    val itemScope: ItemScope,
    val itemsSource: AnimationRunning,
    val keyLookup: ContentBlocked,
    keyMapping: KeyIndexMap,
) : ItemProvider {

    val keyMapping: KeyMapping = keyMapping

    override fun getItemCount() = itemsSource.intervals().size

    override fun indexOf(value: Any?): Int = keyMapping.getIndex(value)

    /**
     * A null from the mapping means no stored key for that index, so the source supplies a default
     * key.
     */
    override fun getKey(index: Int): Any = keyMapping.getKey(index) ?: itemsSource.defaultKey(index)

    override fun getContentType(index: Int) = itemsSource.contentType(index)

    override fun renderItem(index: Int, key: Any?, composer: Composer, flags: Int) {
        val tempComposer = composer as ComposerImpl
        tempComposer.startRestartGroup(-462424778)

        // Bits 1 to 3 of flags move into bits 4 to 6 through shl 3 and 112. For example, flags 6
        // gives 48, and 0xe08 or 48 is 3640.
        FlowUtils.pinnableItem(
            key, index, itemScope.pinnedItems,
            ScreenHelpers.rememberComposableLambda(
                tempComposer,
                -824725566,
                ScreenCellDao(
                    index, 1,
                    this,
                )
            ),
            tempComposer,
            0xe08 or (flags shl 3 and 112)
        )
        // A non-null scope can restart, so its block reruns renderItem with the same index, key
        // and flags.
        tempComposer.endRestartGroup()?.let {
            it.block = ComposableLambdaWrapper(this, index, key, flags, 0)
        }
    }

    /**
     * Equality and hash use only itemsSource, so two providers with equal sources compare equal
     * even if their scopes or mappings differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LazyItemProviderImpl) return false

        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }
}
