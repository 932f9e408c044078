/*
 * Captures a DAO, an id, a category, a version and a premium value. When invoked as a
 * single-argument function, it casts its argument to a coroutine Continuation and passes all of
 * them to TypeAndLayoutUtils.saveWallpaperCategory, returning whatever that call returns.
 */
package app.content2;

import kotlin.jvm.functions.Function1;

import app.sync5.TypeAndLayoutUtils;

public final class PreviewTransactionFunction implements Function1 {

    public final ContentDao2 repository;
    public final String id;
    public final String category;
    public final int version;
    public final int premium;

    public PreviewTransactionFunction(ContentDao2 contentDao2, String str, String str2, int i, int i2) {
        this.repository = contentDao2;
        this.id = str;
        this.category = str2;
        this.version = i;
        this.premium = i2;
    }

    @Override
    public final Object invoke(Object p1) {
        String str = this.id;
        String str2 = this.category;
        int i = this.version;
        int i2 = this.premium;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) p1;
        ContentDao2 contentDao2 = this.repository;
        // Only forces a NullPointerException when the DAO is null.
        contentDao2.getClass();
        return TypeAndLayoutUtils.saveWallpaperCategory(contentDao2, str, str2, i, i2, continuation2);
    }
}
