/*
 * Rebuilds desktop cells from all launcher items. It syncs the items with the referenced theme's
 * desktop items, splits them in two, creates and stores cells for both parts, then syncs the
 * theme.
 */
package app.grid4

import app.theme3.Theme
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class RefreshGridLambda(
    private val owner: ThemeSetup,
    private val pageRef: Ref.ObjectRef<Theme>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        timber.log.Timber.d(null as String?)
        val items = owner.appLauncherRepository.loadAll()
        timber.log.Timber.d(null as String?)
        timber.log.Timber.d(null as String?)
        owner.syncDesktopItems(items, pageRef.element.desktop.items)
        timber.log.Timber.d(null as String?)
        val pair = owner.splitItemsUseCase.split(items)
        val first = pair.first
        val second = pair.second
        timber.log.Timber.d(null as String?)
        val firstCells = owner.createCells(first)
        val secondCells = owner.createRemainingCells(second)
        // Cells from the second part come first in the stored list.
        val cells = secondCells + firstCells
        timber.log.Timber.d(null as String?)
        owner.cellRepository.insertAll(cells)
        owner.themeSyncUseCase.sync(pageRef.element)
        // This must come after insertAll, because padding reads the cells back from the
        // repository.
        owner.addEmptyCellsToLastDesktopPageUseCase.addEmptyCells()
    }
}
