/*
 * Continuation for the static Pipeline.runStage, which takes the pipeline as an explicit first
 * argument. Its slots hold a ViewTarget, MonetizationContent, StillWallpaperViewModel,
 * ComponentsConfig, a saved Pipeline, an ImageLoaderModule, an int and an object. On resume,
 * invokeSuspend stores the result, sets the top bit of label and calls runStage with this$0, six
 * nulls and this object.
 */
package pipeline;

import app.imageloader.ComponentsConfig;
import app.imageloader.ImageLoaderModule;
import app.viewtarget.StillWallpaperViewModel;
import app.viewtarget.ViewTarget;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import monetization.MonetizationContent;

public final class StageContinuation extends ContinuationImpl {
    public ViewTarget cache;
    public MonetizationContent index;
    public int policy;
    public StillWallpaperViewModel request;
    public ComponentsConfig stage;
    public final Pipeline this$0;
    public Object value;
    public Pipeline savedPipeline;
    public ImageLoaderModule module;
    public Object result;
    public int label;

    public StageContinuation(Pipeline pipeline, Continuation continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Pipeline.runStage(this.this$0, null, null, null, null, null, null, this);
    }
}
