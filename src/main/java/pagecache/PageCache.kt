package pagecache

import kotlinx.coroutines.flow.Flow

/** Follows the load state of the HTML banner pages shown. */
interface PageCache {

    /**
     * Follows [htmlBannerStateFlow], the page state of the banner shown for [placementId], in place
     * of the banner followed before.
     */
    fun startListeningFlow(htmlBannerStateFlow: Flow<Any>, placementId: String)
}
