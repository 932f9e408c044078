/*
 * Saved state for a suspended TypeAndLayoutUtils.replaceWallpaperCategories call. When Kotlin
 * resumes the coroutine, invokeSuspend re-enters that method with this object as its continuation.
 */
package app.content2;

import app.sync5.TypeAndLayoutUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class BatchContinuation extends ContinuationImpl {

        public ContentDao owner;

        public List items;

        public Object result;

        public int label;

        protected BatchContinuation(Continuation continuation) {
            super(continuation);
        }


        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Sets the sign bit, so a label of 1 becomes Integer.MIN_VALUE | 1, a negative value.
            this.label |= Integer.MIN_VALUE;
            return TypeAndLayoutUtils.replaceWallpaperCategories(null, null, this);
        }
    }
