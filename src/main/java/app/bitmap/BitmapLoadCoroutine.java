/*
 * Decodes an image file into a Bitmap and installs it as the wallpaper through the controller's
 * WallpaperManager, in a coroutine body that never suspends. invoke makes a copy through create
 * that holds the same source and controller, then runs invokeSuspend on that copy with Unit. The
 * source is cast to FileStoragePath to get its path, so any other ErrorInfo subtype fails with
 * ClassCastException.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.storage.ErrorInfo;
import app.storage.FileStoragePath;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class BitmapLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ErrorInfo $source;

    public final WallpaperController this$0;

    public BitmapLoadCoroutine(ErrorInfo errorInfo, WallpaperController wallpaperController, Continuation continuation) {
        super(2, continuation);
        this.$source = errorInfo;
        this.this$0 = wallpaperController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapLoadCoroutine(this.$source, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bitmap btn = BitmapFactory.decodeFile(((FileStoragePath) $source).getPath());
        try {
            // decodeFile yields null for a missing or undecodable file. Here that is an error,
            // unlike the home and lock screen variants, which return quietly.
            if (btn == null) {
                throw new IOException("Cannot decode image file");
            }
            // The three-argument setBitmap applies to both the system and lock wallpapers, with no
            // crop hint and backup disabled.
            this.this$0.getWallpaperManager().setBitmap(btn, null, false);
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw only ends the path. The IOException from
            // above, or any failure from setBitmap, leaves the method unchanged and undeclared.
            throw sneakyThrow(throwable);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
