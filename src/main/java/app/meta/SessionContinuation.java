/*
 * Continuation for MetaRepository.fetchMeta: on resume it keeps the incoming result, sets the sign
 * bit of label and re-enters fetchMeta with six null arguments and itself, so any value fetchMeta
 * needs after resuming has to come from this object's fields such as host, name, path, query,
 * token and state.
 */
package app.meta;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public String host;
    public String name;
    public String path;
    public Object result;
    public String query;
    public Object state;
    public String token;
    public final MetaRepository owner;
    public int label;

    public SessionContinuation(MetaRepository metaRepository, kotlin.coroutines.Continuation
            continuation) {
        super(continuation);
        this.owner = metaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMeta(null, null, null, null, null, null, this);
    }
}
