/*
 * Coroutine context element registered under CoroutineExceptionHandlerKey, so a coroutine context
 * finds it as its exception handler. It holds a reference to the ImageLoader it was created for.
 */
package app.imageloader;

import async.CoroutineExceptionHandler;
import async.CoroutineExceptionHandlerKey;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ImageLoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ImageLoader imageLoader;

    public ImageLoaderExceptionHandler(ImageLoader imageLoader) {
        super(CoroutineExceptionHandlerKey.INSTANCE);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Uncaught errors are ignored.
    }

}
