/*
 * Lets ContentLoader.fetchContent resume after a suspension: invokeSuspend saves the resumed
 * value, flags state, then re-enters fetchContent with null arguments and this object.
 */
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.wallpaper.flow.ContentLoader;

// Continuation implementation for suspending coroutine
public final class ConfigFetchContinuation extends ContinuationImpl {

    public final ContentLoader owner;

    public int state;
    public Object result;

    public ConfigFetchContinuation(ContentLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;
        // OR sets only the top bit and keeps the lower state bits, marking this call as a resume.
        this.state |= 0x80000000;
        return this.owner.fetchContent(null, null, this);
    }
}
