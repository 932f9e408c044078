package com.cyridex.themify.feature.launcher.ui.launcher.screen

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collections.PersistentList
import app.collections.toPersistentList
import app.config.LauncherConfig
import app.dispatch.DefaultDispatcher
import app.flow.emit.createChannel
import app.graphics.BitmapHolder
import app.grid.model.Cell
import app.grid.model.CellType
import app.grid3.GridPageAllocator
import app.grid4.CellInstaller
import app.grid4.CellWidgetCleaner
import app.grid4.PageCleanupUseCase
import app.grid4.WidgetToEmptyCellReplacer
import app.launcher.cellmove.CellsLoader
import app.launcher.cellmove.LauncherItemsObserver
import app.launcher.cellmove.LauncherStateCollector
import app.launcher.cellmove.ResultDispatcher
import app.navigation.StateFlowFactory
import app.notification4.NotificationParams
import app.prefs.PreferenceKeys
import app.report.CrashReportBuilder
import repository.CellRepository
import app.ui.common.UiHelpers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.model.CellUIModel
import ui.model.Render
import ui.model.ScreenState

class LauncherScreenViewModel(
    private val deleteThemifyWidgetCellByCellIdWithoutShiftUseCase: WidgetToEmptyCellReplacer,
    private val deleteAndroidWidgetCellByCellIdWithoutShiftUseCase: CellWidgetCleaner,
    private val deleteApplicationCellByPackageNameUseCase: PageCleanupUseCase,
    private val addCellUseCase: CellInstaller,
    private val updateCellsUseCase: NotificationParams,
    private val gridController: GridPageAllocator,
    private val getBlurredWallpaperBitmapUseCase: CrashReportBuilder,
    private val getScreenFlowUseCase: LauncherConfig,
    private val cellRepository: CellRepository,
    private val ioDispatcher: DefaultDispatcher
) : ViewModel() {

    private val pageIndex = PreferenceKeys.createState(0)
    private val wallpaperBitmap = PreferenceKeys.createState<BitmapHolder?>(null)
    private val events = createChannel<Render>(1)
    val eventFlow = events.asSharedFlow()

    private val mutableUiState = StateFlowFactory.create<ScreenState>(ScreenState.Empty)
    val uiState = mutableUiState.asStateFlow()
    private val cellList = PreferenceKeys.createState<List<List<CellUIModel>>>(emptyList())
    private val pendingCells = PreferenceKeys.createState<List<CellUIModel>>(emptyList())
    private val selectedCells = PreferenceKeys.createState<List<CellUIModel>>(emptyList())
    private val draggedCells = PreferenceKeys.createState<List<CellUIModel>>(emptyList())

    /**
     * The two collectors run in separate coroutines so neither blocks the other. Both stop when
     * viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            LauncherStateCollector(this@LauncherScreenViewModel)()
        }
        viewModelScope.launch {
            LauncherItemsObserver(this@LauncherScreenViewModel)()
        }
    }

    /**
     * Each event gets its own coroutine, so several events can run at once and may finish in any
     * order.
     */
    fun handleEvent(event: Render) {
        viewModelScope.launch {
            ResultDispatcher(this@LauncherScreenViewModel, event)()
        }
    }

    companion object {

        /**
         * Turns each page and the outer page list into persistent lists. For example, [[a, b],
         * [c]] becomes two persistent pages of sizes 2 and 1, and empty input gives an empty list.
         */
        internal fun flatten(list: List<List<CellUIModel>>): PersistentList<PersistentList<CellUIModel>> {
            return list.map(List<CellUIModel>::toPersistentList).toPersistentList()
        }


        /**
         * Replaces the entry at index with a copy of cell that has the given type, placed at
         * bufferCell's page and grid x/y. index must be inside mutableCells, or the assignment
         * throws IndexOutOfBoundsException.
         */
        private fun updateCellWithData(
            mutableCells: ArrayList<CellUIModel>,
            index: Int,
            cell: CellUIModel,
            bufferCell: CellUIModel,
            type: CellType
        ) {
            mutableCells[index] =
                cell.copyWithCell(
                    cell = cell.cell.copy(
                        type = type,
                        page = bufferCell.cell.page,
                        xGridPosition = bufferCell.cell.xGridPosition,
                        yGridPosition = bufferCell.cell.yGridPosition
                    )
                )
        }

        /**
         * Moves the cell at index to bufferCell's page and grid x/y and keeps its own type. index
         * must be a valid position in mutableCells.
         */
        private fun resetCellBounds(
            mutableCells: ArrayList<CellUIModel>,
            index: Int,
            cell: CellUIModel,
            bufferCell: CellUIModel
        ) {
            mutableCells[index] =
                cell.copyWithCell(
                    cell = cell.cell.copy(
                        page = bufferCell.cell.page,
                        xGridPosition = bufferCell.cell.xGridPosition,
                        yGridPosition = bufferCell.cell.yGridPosition
                    )
                )
        }

        /**
         * Puts the cell at index on bufferCell's page and grid x/y without changing its type.
         * index must be inside mutableCells.
         */
        private fun resetCellPosition(
            mutableCells: ArrayList<CellUIModel>,
            index: Int,
            cell: CellUIModel,
            bufferCell: CellUIModel
        ) {
            mutableCells[index] =
                cell.copyWithCell(
                    cell = cell.cell.copy(
                        page = bufferCell.cell.page,
                        xGridPosition = bufferCell.cell.xGridPosition,
                        yGridPosition = bufferCell.cell.yGridPosition
                    )
                )
        }

        /**
         * A blank iconPath or an exception thrown while decoding gives a placeholder bitmap, so
         * the caller always gets a BitmapHolder.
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

    /**
     * Loads on ioDispatcher to keep file and database work off the main thread. Every call starts
     * a new load and does not cancel earlier ones.
     */
    internal fun loadCells() {
        viewModelScope.launch(ioDispatcher) {
            CellsLoader(
                viewModel = this@LauncherScreenViewModel
            )()
        }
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

    /**
     * Replaces the whole page list at once. Each inner list is one page.
     */
    internal fun setCellList(cellList: List<List<CellUIModel>>) {
        this.cellList.value = cellList
    }

}
