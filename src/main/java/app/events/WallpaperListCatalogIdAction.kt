/*
 * One-argument function references bound to the catalog view model, with kind choosing how invoke
 * casts its argument and which coroutine it launches. Kinds 0, 2 and 4 take a content id and go
 * through launchWithId; kinds 5, 6 and any other unlisted kind take a list and go through
 * launchWithIds. Kind 1 takes a number and kind 3 a wallpaper type, each launched inline. Each
 * call only posts a coroutine on viewModelScope and returns at once.
 */
package app.events

import androidx.lifecycle.viewModelScope
import app.catalog.list.RemoveContentIdFromCatalog
import app.catalog.list.LoadNextAdSuspend
import app.catalog.list.OpenCatalogItemSuspend
import app.catalog.list.ApplyCatalogStateSuspend
import app.catalog.list.GroupItemsByCatalog
import app.catalog.list.EmitVisibleItems
import app.catalog.list.EmitSelectedContentId
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.SelectedWallpaperType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// kind selects the view-model method this reference is bound to
class WallpaperListCatalogIdAction(private val kind: Int, model: WallpaperListCatalogViewModel) : FunctionReferenceImpl(
    1,
    model,
    WallpaperListCatalogViewModel::class.java,
    when (kind) {
        1 -> "startLoadingNativeAdIfNeeded"
        2 -> "trackTapOnPreview"
        3 -> "updateSelectedWallpaperContentType"
        4 -> "onOpenGarreNexScreen"
        5 -> "onUpdateVisibleRowItems"
        6 -> "onUpdateVisibleColumnItems"
        else -> "onRemoveItemFromAnimateQueue"
    },
    when (kind) {
        1 -> "startLoadingNativeAdIfNeeded(I)V"
        2 -> "trackTapOnPreview(Lcom/cyridex/themify/feature/catalog/wallpaper/list/model/ContentIdUiModel\$Id;)V"
        3 -> "updateSelectedWallpaperContentType(Lcom/cyridex/themify/feature/catalog/wallpaper/list/model/SelectedWallpaperType;)V"
        4 -> "onOpenGarreNexScreen(Lcom/cyridex/themify/feature/catalog/wallpaper/list/model/ContentIdUiModel\$Id;)V"
        5 -> "onUpdateVisibleRowItems(Ljava/util/List;)V"
        6 -> "onUpdateVisibleColumnItems(Ljava/util/List;)V"
        else -> "onRemoveItemFromAnimateQueue(Lcom/cyridex/themify/feature/catalog/wallpaper/list/model/ContentIdUiModel\$Id;)V"
    },
    0,
), Function1<Any?, Unit> {
    // Only kinds 0, 2 and 4 reach here from invoke; kind 4 takes the final branch, so it launches
    // OpenCatalogItemSuspend.
    fun launchWithId(p0: ContentIdUiModel.Id) {
        val viewModel = boundReceiver as WallpaperListCatalogViewModel
        when (kind) {
            0 -> { viewModel.viewModelScope.launch(block = RemoveContentIdFromCatalog(viewModel, p0, null)) }
            2 -> { viewModel.viewModelScope.launch(block = EmitSelectedContentId(viewModel, p0, null)) }
            else -> { viewModel.viewModelScope.launch(block = OpenCatalogItemSuspend(viewModel, p0, null)) }
        }
    }

    // Kind 5 launches EmitVisibleItems; kind 6 or any unlisted kind, such as 7 or -1, launches
    // GroupItemsByCatalog.
    fun launchWithIds(p0: List<ContentIdUiModel.Id>) {
        val viewModel = boundReceiver as WallpaperListCatalogViewModel
        when (kind) {
            5 -> { viewModel.viewModelScope.launch(block = EmitVisibleItems(viewModel, p0, null)) }
            else -> { viewModel.viewModelScope.launch(block = GroupItemsByCatalog(viewModel, p0, null)) }
        }
    }

    // The list cast checks only that the argument is a List, not its element type, so wrong
    // elements fail later inside the coroutine rather than here.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> launchWithId(p0 as ContentIdUiModel.Id)
            1 -> {
                // Any Number is accepted and narrowed, so a Long 3L arrives as 3; a wrong type
                // throws ClassCastException before anything is launched.
                val nVal = (p0 as Number).toInt()
                val viewModel = boundReceiver as WallpaperListCatalogViewModel
                viewModel.viewModelScope.launch(block = LoadNextAdSuspend(viewModel, nVal, null))
            }
            2 -> launchWithId(p0 as ContentIdUiModel.Id)
            3 -> {
                val mValue = p0 as SelectedWallpaperType
                val viewModel = boundReceiver as WallpaperListCatalogViewModel
                viewModel.viewModelScope.launch(block = ApplyCatalogStateSuspend(viewModel, mValue, null))
            }
            4 -> launchWithId(p0 as ContentIdUiModel.Id)
            5 -> launchWithIds(p0 as List<ContentIdUiModel.Id>)
            else -> launchWithIds(p0 as List<ContentIdUiModel.Id>)
        }
    }
}
