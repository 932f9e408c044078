/*
 * Decodes an image file and sets it as the lock screen wallpaper only, through
 * WallpaperManager.FLAG_LOCK, in a coroutine body that never suspends. invoke builds a copy
 * through create with the same source and controller, then runs it with Unit. The source must be a
 * FileStoragePath, or the cast throws ClassCastException.
 */
package app.bitmap;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.storage.ErrorInfo;
import app.storage.FileStoragePath;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LockScreenBitmapLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ErrorInfo $source;

    public final WallpaperController this$0;

    public LockScreenBitmapLoadCoroutine(ErrorInfo errorInfo, WallpaperController wallpaperController, Continuation continuation) {
        super(2, continuation);
        this.$source = errorInfo;
        this.this$0 = wallpaperController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LockScreenBitmapLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockScreenBitmapLoadCoroutine(this.$source, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(result);
        Bitmap btn = BitmapFactory.decodeFile(((FileStoragePath) $source).getPath());
        // A file that is missing or cannot be decoded gives null. The lock screen wallpaper then
        // stays as it is and no error is raised.
        if (btn == null) {
            return Unit.INSTANCE;
        }
        try {
            this.this$0.getWallpaperManager().setBitmap(btn,null,false,WallpaperManager.FLAG_LOCK);
        } catch (Throwable throwable) {
            // Errors from setBitmap, IOException included, pass out unchanged and undeclared.
            // sneakyThrow never returns, so the throw only ends this path.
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
