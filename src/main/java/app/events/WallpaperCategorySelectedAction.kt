/*
 * A bound two-argument function reference to the view model's category-screen opener. Invoking it
 * unwraps the category id and name value classes and starts the category-selection coroutine on
 * the view model.
 */
package app.events

import androidx.lifecycle.viewModelScope
import app.catalog.list.SelectCatalogAction
import category.CategoryId
import app.wallpaper3.CategoryName
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class WallpaperCategorySelectedAction(model: WallpaperListCatalogViewModel) : FunctionReferenceImpl(
    2,
    model,
    WallpaperListCatalogViewModel::class.java,
    "onOpenWallpaperCategoryScreen",
    "onOpenWallpaperCategoryScreen-CjJVk-0(Ljava/lang/String;Ljava/lang/String;)V",
    0,
), Function2<CategoryId, CategoryName, Unit> {
    override fun invoke(p0: CategoryId, p1: CategoryName) {
        val catalogId = p0.value
        val catalogName = p1.value
        // boundReceiver is the model given to the constructor, recovered here instead of being
        // kept in a separate field.
        val viewModel = boundReceiver as WallpaperListCatalogViewModel
        // launch returns at once; the work runs later on viewModelScope and is cancelled if the
        // view model is cleared first.
        viewModel.viewModelScope.launch(block = SelectCatalogAction(viewModel, catalogId, catalogName, null))
    }
}
