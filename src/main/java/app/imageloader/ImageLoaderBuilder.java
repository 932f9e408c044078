/*
 * Collects settings for an ImageLoader, with the constructor setting starting values.
 * buildImageLoader replaces each setting still null with a lazy or empty default and hands
 * everything to the ImageLoader constructor.
 */
package app.imageloader;

import android.content.Context;

import androidx.compose.ui.platform.SharedLambdas;

import collections.EmptyList;
import lang.Lazy;
import lang.LazyKt;
import request.EventListener;
import util.EventListeners;
import util.RequestService;

/**
 * A builder that is used to  create a concrete [ImageLoader] instance.
 */
public final class ImageLoaderBuilder {

    public final Context context;

    public EventListener eventListener;

    public Lazy memoryCacheLazy;

    public Lazy diskCacheLazy;

    public ComponentsConfig defaults;

    public final RequestService requestService;

    public ImageLoaderBuilder(Context context) {
        // Keeps the application context rather than the one passed in, so the loader does not hold
        // a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.eventListener = EventListeners.DEFAULT;
        this.defaults = null;
        this.memoryCacheLazy = null;
        this.diskCacheLazy = null;
        this.requestService = new RequestService();
    }

    /**
     * Create a new [ImageLoader] instance.
     */
    public final ImageLoader buildImageLoader() {
        EmptyList empty;
        // A null cache becomes a lazy from BuilderLazyInitializer, with argument 0 for the memory
        // cache and 1 for the disk cache, so it is created on first use. A null defaults becomes a
        // ComponentsConfig of five EmptyList instances.
        return new ImageLoader(context, eventListener, memoryCacheLazy == null ? LazyKt.lazy(new BuilderLazyInitializer(this, 0))
                 : memoryCacheLazy,
                 diskCacheLazy == null ? LazyKt.lazy(new BuilderLazyInitializer(this, 1)) : diskCacheLazy, LazyKt.lazy(SharedLambdas.LAZY_INITIALIZER), this.defaults == null ? new ComponentsConfig(empty = EmptyList.INSTANCE, empty, empty, empty, empty) : this.defaults, requestService);
    }

}
