package app.catalog.list;

import app.catalog.content.CatalogMode;
import com.cyridex.themify.feature.catalog.wallpaper.list.WallpaperListCatalogViewModel;

import java.util.List;

public final class LoadCatalogContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WallpaperListCatalogViewModel L$0;
    public CatalogWithVisibleItem L$1;
    public List L$2;
    public CatalogMode L$3;
    public int label;
    public Object result;
    public final WallpaperListCatalogViewModel viewModel;

    public LoadCatalogContinuation(WallpaperListCatalogViewModel wallpaperListCatalogViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = wallpaperListCatalogViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadItems on the view model captured at construction and this
        // object, after the result is stored and the sign bit of label is set.
        return this.viewModel.loadItems(null, this);
    }
}
