package app.grid4

import app.theme3.Theme
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class RefreshGridLambda(
    private val owner: ThemeSetup,
    private val pageRef: Ref.ObjectRef<Theme>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        d40.a_2.a(*emptyArray<Any?>())
        val items = owner.appLauncherRepository.loadAll()
        d40.a_2.a(*emptyArray<Any?>())
        d40.a_2.a()
        owner.syncDesktopItems(items, pageRef.element.desktop.items)
        d40.a_2.a(*emptyArray<Any?>())
        val pair = owner.splitItemsUseCase.split(items)
        val first = pair.first
        val second = pair.second
        d40.a_2.a(*emptyArray<Any?>())
        val firstCells = owner.createCells(first)
        val secondCells = owner.createRemainingCells(second)
        // Cells from the second group come before those from the first.
        val cells = secondCells + firstCells
        d40.a_2.a(*emptyArray<Any?>())
        // Cells are stored before the sync and padding steps, because padding reloads screen cells
        // from the repository.
        owner.cellRepository.insertAll(cells)
        owner.themeSyncUseCase.sync(pageRef.element)
        owner.addEmptyCellsToLastDesktopPageUseCase.addEmptyCells()
    }
}
