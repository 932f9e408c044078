/*
 * Function1 that takes a Continuation and passes the stored owner and items to one of two
 * suspending replace calls in TypeAndLayoutUtils, returning that call's result unchanged. Kind 0
 * replaces wallpaper previews; any other kind replaces wallpaper categories.
 */
package app.content2;

import java.util.ArrayList;
import java.util.List;

import app.sync5.TypeAndLayoutUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BadgeMapper implements Function1 {
    public final int kind;
    public final ContentDao owner;
    public final List items;

    public BadgeMapper(ContentDao owner, ArrayList items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        List items = this.items;
        ContentDao owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // The input must be a Continuation; any other type fails this cast with
                    // ClassCastException.
                    Continuation continuation = (Continuation) input;
                    // getClass throws NullPointerException when owner is null, so a missing owner
                    // fails before the replace call runs.
                    owner.getClass();
                    return TypeAndLayoutUtils.replaceWallpaperPreviews(owner, items, continuation);
                }
            default:
                {
                    Continuation continuation = (Continuation) input;
                    owner.getClass();
                    return TypeAndLayoutUtils.replaceWallpaperCategories(owner, items, continuation);
                }
        }
    }
}
