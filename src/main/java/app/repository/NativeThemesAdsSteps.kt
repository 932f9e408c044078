package app.repository

import ads.nativeplacement.NativeManualId
import app.sync5.CombinedContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.ContentRepository

/**
 * The number of themes the native ad positions are laid over (the content repository the
 * component passes is the combined one, which also holds the themes).
 */
internal fun ContentRepository.contentFlow(): Flow<Int> =
    (this as CombinedContentRepository).observeThemes().map { it.size }

/**
 * The ad views of [ids] are ready: publishes the placements, sorted by position, so the list
 * shows their slots (a slot that becomes visible is then loaded through loadElement).
 */
internal fun NativeThemesAdsManager.onNativeViewsPrepared(ids: List<NativeManualId>) {
    placementsState.value = placements.values.sortedBy { it.id.position }
}
