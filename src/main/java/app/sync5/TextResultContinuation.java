package app.sync5;

import state.TextResult;

public final class TextResultContinuation extends dz.c_2 {
    public Object L$0;
    public int label;
    public final CombinedContentRepository L$1;

    public TextResultContinuation(CombinedContentRepository combinedContentRepository, bz.a_2 continuation) {
        super(continuation);
        this.L$1 = combinedContentRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.L$0 = object;
        this.label |= Integer.MIN_VALUE;
        // A suspended marker is returned as it is so the caller suspends too.
        Object access$loadLocalContentOnIo = this.L$1.loadLocalContentOnIo(this);
        if (access$loadLocalContentOnIo == cz.a_2.COROUTINE_SUSPENDED) {
            return access$loadLocalContentOnIo;
        }
        // Any other result must be a String or null, or this cast throws ClassCastException.
        return new TextResult((String) access$loadLocalContentOnIo);
    }
}
