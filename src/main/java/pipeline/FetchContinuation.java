/*
 * Continuation for Pipeline.fetch, with typed slots for a Pipeline, ComponentsConfig,
 * ImageLoaderModule, StillWallpaperViewModel and ViewTarget, plus an int and a spare object. On
 * resume, invokeSuspend stores the result in value, sets the top bit of label and calls fetch
 * again with five nulls and this object.
 */
package pipeline;

import app.imageloader.ComponentsConfig;
import app.imageloader.ImageLoaderModule;
import app.viewtarget.StillWallpaperViewModel;
import app.viewtarget.ViewTarget;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Pipeline cache;
    public ComponentsConfig config;
    public ImageLoaderModule index;
    public int request;
    public StillWallpaperViewModel source;
    public final Pipeline this$0;
    public Object value;
    public ViewTarget target;
    public Object item;
    public int label;

    public FetchContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, null, null, null, this);
    }
}
