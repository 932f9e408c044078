/*
 * Keeps the launcher screen's state: the shown page index, the cells of every page, pending,
 * selected and dragged cells, a wallpaper bitmap, the UI state and a drag-and-drop event stream.
 * The work is handed to helper objects that receive the ViewModel itself and read and write this
 * state through it. init starts a cells observer and a blurred-wallpaper collector, Render events
 * go to ResultDispatcher, and package installs and removals go to their own helpers. updateCells
 * saves the current cells and then reloads them with CellsLoader, which loadCells also runs. The
 * companion's list helpers move a cell to another cell's page and grid position.
 */
package com.cyridex.themify.feature.launcher.ui.launcher.screen

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import app.config.LauncherConfig
import kotlinx.coroutines.CoroutineDispatcher as DefaultDispatcher
import app.flow.emit.createChannel
import app.graphics.BitmapHolder
import app.grid.model.Cell
import app.grid.model.CellId
import app.grid.model.CellType
import app.grid.model.PageIndex
import app.grid3.GridPageAllocator
import app.grid4.CellInstaller
import app.grid4.CellWidgetCleaner
import app.grid4.PageCleanupUseCase
import app.grid4.WidgetToEmptyCellReplacer
import app.launcher.cellmove.BlurredWallpaperCollector
import app.launcher.cellmove.CellsLoader
import app.launcher.cellmove.LauncherCellsObserver as LauncherItemsObserver
import app.launcher.cellmove.ResultDispatcher
import app.launcher.cellmove.ResetAndSubmitHistory
import app.launcher.cellmove.SearchQuerySender
import app.navigation.StateFlowFactory
import app.grid4.UpdateCellsUseCase as NotificationParams
import app.prefs.PreferenceKeys
import app.report.CrashReportBuilder
import repository.CellRepository
import app.ui.common.UiHelpers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.model.CellUIModel
import ui.model.DragAndDropEvent
import ui.model.Render
import ui.model.ScreenState

class LauncherScreenViewModel(
    val deleteThemifyWidgetCellByCellIdWithoutShiftUseCase: WidgetToEmptyCellReplacer,
    val deleteAndroidWidgetCellByCellIdWithoutShiftUseCase: CellWidgetCleaner,
    val deleteApplicationCellByPackageNameUseCase: PageCleanupUseCase,
    val addCellUseCase: CellInstaller,
    private val updateCellsUseCase: NotificationParams,
    val gridController: GridPageAllocator,
    internal val getBlurredWallpaperBitmapUseCase: CrashReportBuilder,
    val getScreenFlowUseCase: LauncherConfig,
    val cellRepository: CellRepository,
    val ioDispatcher: DefaultDispatcher
) : ViewModel() {

    val pageIndex = PreferenceKeys.createState(0)
    internal val wallpaperBitmap = PreferenceKeys.createState<BitmapHolder?>(null)
    /**
     * eventFlow is the read-only view of events that collectors subscribe to.
     */
    val events = createChannel<DragAndDropEvent>(1)
    val eventFlow = events.asSharedFlow()

    val mutableUiState = StateFlowFactory.create<ScreenState>(ScreenState.Empty)
    val uiState = mutableUiState.asStateFlow()
    /**
     * Each inner list holds one page; updateCells joins them in page order with the standard
     * flatten.
     */
    val cellList = PreferenceKeys.createState<List<List<CellUIModel>>>(emptyList())
    val pendingCells = PreferenceKeys.createState<List<CellUIModel>>(emptyList())
    val selectedCells = PreferenceKeys.createState<List<CellUIModel>>(emptyList())
    val draggedCells = PreferenceKeys.createState<List<CellUIModel>>(emptyList())

    /**
     * The cells collector stops when
     * viewModelScope is cancelled.
     */
    init {
        // Each collector runs in its own coroutine, so one that suspends indefinitely does not
        // keep the other from starting.
        viewModelScope.launch {
            with(LauncherItemsObserver(this@LauncherScreenViewModel)) { invoke() }
        }
        viewModelScope.launch { BlurredWallpaperCollector(this@LauncherScreenViewModel)() }
    }

    fun handleEvent(event: Render) {
        // Each event gets its own coroutine, so the dispatches of two events may interleave once
        // either one suspends.
        viewModelScope.launch {
            ResultDispatcher(this@LauncherScreenViewModel, event).dispatch()
        }
    }

    companion object {

        /**
         * Keeps the nesting and turns each page and the outer list into persistent lists, so [[a,
         * b], [c]] stays two pages. Because it is a plain function and not an extension, it is not
         * the flatten called in updateCells.
         */
        internal fun flatten(list: List<List<CellUIModel>>): PersistentList<PersistentList<CellUIModel>> {
            return list.map(List<CellUIModel>::toPersistentList).toPersistentList()
        }


        /**
         * Overwrites the element at index with cell, given the new type plus bufferCell's page and
         * x/y grid position. Spans and all other fields come from cell, and index must be within
         * the list.
         */
        internal fun MutableList<CellUIModel>.updateCellWithData(
            index: Int,
            cell: CellUIModel,
            bufferCell: CellUIModel,
            type: CellType
        ) {
            this[index] =
                cell.copy(
                    cell = cell.cell.copy(
                        type = type,
                        page = bufferCell.cell.page,
                        xGridPosition = bufferCell.cell.xGridPosition,
                        yGridPosition = bufferCell.cell.yGridPosition
                    )
                )
        }

        /**
         * Works like updateCellWithData but keeps cell's own type; only the page and grid position
         * are taken from bufferCell.
         */
        internal fun MutableList<CellUIModel>.resetCellBounds(
            index: Int,
            cell: CellUIModel,
            bufferCell: CellUIModel
        ) {
            this[index] =
                cell.copy(
                    cell = cell.cell.copy(
                        page = bufferCell.cell.page,
                        xGridPosition = bufferCell.cell.xGridPosition,
                        yGridPosition = bufferCell.cell.yGridPosition
                    )
                )
        }

        /**
         * Writes the same value as resetCellBounds: cell moved to bufferCell's page and grid
         * position.
         */
        internal fun MutableList<CellUIModel>.exchangeCell(
            index: Int,
            cell: CellUIModel,
            bufferCell: CellUIModel
        ) {
            this[index] =
                cell.copy(
                    cell = cell.cell.copy(
                        page = bufferCell.cell.page,
                        xGridPosition = bufferCell.cell.xGridPosition,
                        yGridPosition = bufferCell.cell.yGridPosition
                    )
                )
        }

        /**
         * A blank or whitespace-only iconPath skips decoding and gives the placeholder bitmap, and
         * so does an exception thrown while decoding.
         */
        fun decodeWallpaperBitmap(wallpaperCell: Cell): BitmapHolder =
            wallpaperCell.iconPath.takeUnless { it.isBlank() }?.let {
                try {
                    BitmapHolder(
                        bitmap = BitmapFactory.decodeFile(
                            it
                        )
                    )
                } catch (e: Exception) {
                    BitmapHolder(bitmap = UiHelpers.createPlaceholderBitmap())
                }
            } ?: BitmapHolder(bitmap = UiHelpers.createPlaceholderBitmap())
    }

    internal fun loadCells() {
        // Runs CellsLoader on ioDispatcher rather than on the main dispatcher that viewModelScope
        // uses by default.
        viewModelScope.launch(ioDispatcher) {
            CellsLoader(
                viewModel = this@LauncherScreenViewModel
            )()
        }
    }

    /** An application was installed: it gets a cell (the first free empty cells are reused). */
    fun onPackageAdded(packageName: String) {
        viewModelScope.launch { with(SearchQuerySender(this@LauncherScreenViewModel, packageName)) { invoke() } }
    }

    /** An application was removed: its cells are cleared and the pages left empty are deleted. */
    fun onPackageRemoved(packageName: String) {
        viewModelScope.launch { with(ResetAndSubmitHistory(this@LauncherScreenViewModel, packageName)) { invoke() } }
    }

    fun getPageIndex(): Int {
        return pageIndex.value
    }

    fun getCellList(): List<List<CellUIModel>> {
        return cellList.value
    }

    fun getPendingCells(): List<CellUIModel> {
        return pendingCells.value
    }

    internal fun setCellList(cellList: List<List<CellUIModel>>) {
        // Replaces all pages at once; nothing is merged page by page.
        this.cellList.value = cellList
    }

    /** The shown desktop page: [page] indexes the pages of [getCellList] (the page swiped to). */
    fun updateDesktopPage(page: Int) {
        pageIndex.value = page
    }

    /**
     * Stores the cells as the screen shows them (the dock and every page, after cells were moved)
     * and fills the page allocator from them again.
     */
    fun updateCells() {
        // The cell list is built before launching, so changes to the state during the IO work do
        // not change what is saved. Pending cells come first, then the pages in order, so pending
        // [d] and pages [[a], [b, c]] give d, a, b, c. The reload runs in the same coroutine after
        // the save returns.
        val cells = (getPendingCells() + getCellList().flatten()).map { it.cell }
        viewModelScope.launch(ioDispatcher) {
            updateCellsUseCase.updateCells(cells)
            CellsLoader(this@LauncherScreenViewModel)()
        }
    }

    /** The cell placed on [page] at the first free region of its spans. */
    fun placeCellOnPage(cell: CellUIModel, page: PageIndex): CellUIModel {
        // allocateSpan picks the position from the page number and the cell's spans; the spans
        // themselves are left unchanged.
        val placed = gridController.allocateSpan(page.value, cell.cell.spanX, cell.cell.spanY)
        return cell.copyWithCell(cell.cell.copy(page = page.value, xGridPosition = placed.position.x, yGridPosition = placed.position.y))
    }

    /** Removes an Android widget's cell (its place stays empty). */
    fun deleteAndroidWidgetCellByCellId(cellId: CellId) {
        // The caller gets no result, and the removal is cancelled if viewModelScope is cancelled.
        viewModelScope.launch { deleteAndroidWidgetCellByCellIdWithoutShiftUseCase.removeWidgetCell(cellId) }
    }

    /** Removes one of the app's own widgets (its place becomes empty cells). */
    fun deleteThemifyWidgetCellByCellId(cellId: CellId) {
        viewModelScope.launch { deleteThemifyWidgetCellByCellIdWithoutShiftUseCase.replaceWidgetWithEmptyCell(cellId) }
    }

}
