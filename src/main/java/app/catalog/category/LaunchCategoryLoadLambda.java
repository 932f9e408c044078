/*
 * A suspend lambda of two arguments that captures a view model, a category id and a category name,
 * and when run starts a CategoryLoadLambda with those same three values and then finishes at once.
 */
package app.catalog.category;

import com.cyridex.themify.feature.catalog.wallpaper.list.category.WallpaperListCatalogCategoryViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.themelist.j_2;

public final class LaunchCategoryLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $categoryId;
    public final String $categoryName;
    public final WallpaperListCatalogCategoryViewModel this$0;

    public LaunchCategoryLoadLambda(WallpaperListCatalogCategoryViewModel wallpaperListCatalogCategoryViewModel, String categoryId, String categoryName, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.this$0 = wallpaperListCatalogCategoryViewModel;
        this.$categoryId = categoryId;
        this.$categoryName = categoryName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per run keeps each invocation's state apart, and the scope argument obj
        // is not stored.
        return new LaunchCategoryLoadLambda(this.this$0, this.$categoryId, this.$categoryName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts both arguments, builds a fresh copy through create and runs it with Unit as its
        // first result.
        return ((LaunchCategoryLoadLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the incoming result is rethrown before any load is started.
        ResultKt.throwOnFailure(obj);
        WallpaperListCatalogCategoryViewModel wallpaperListCatalogCategoryViewModel = this.this$0;
        // Start the category load in the view model's scope
        j_2.r0(mp.a_2.F(wallpaperListCatalogCategoryViewModel), null, 0, new CategoryLoadLambda(wallpaperListCatalogCategoryViewModel, this.$categoryId, this.$categoryName, null), 3);
        // Unit is always returned here, never the suspension marker, so this lambda completes in
        // one step.
        return Unit.INSTANCE;
    }
}
