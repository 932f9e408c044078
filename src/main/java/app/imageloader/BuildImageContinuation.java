/*
 * Continuation for the static ImageLoader.execute: invokeSuspend records the resume result, sets
 * the sign bit of label and calls execute again with loaderRef, null, 0 and itself.
 */
package app.imageloader;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import request.ImageRequest;
import request.RequestInput;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildImageContinuation extends ContinuationImpl {
    /**
     * Fixed at construction and passed to execute on every resume.
     */
    public final ImageLoader loaderRef;
    public Bitmap bitmap;
    public RequestInput input;
    public ImageLoader imageLoader;
    public int label;
    public Object result;
    public ImageRequest request;
    public ImageLoaderModule module;

    public BuildImageContinuation(ImageLoader loaderRef, Continuation continuation) {
        super(continuation);
        this.loaderRef = loaderRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the low bits, e.g. label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.execute(this.loaderRef, null, 0, this);
    }
}
