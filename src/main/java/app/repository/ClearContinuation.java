package app.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for NativeThemesAdsManager.clearAll. invokeSuspend records the resumed result,
 * marks label with its top bit, and re-enters clearAll with this frame; this class never sets the
 * owner field.
 */
public final class ClearContinuation extends ContinuationImpl {
    public NativeThemesAdsManager owner;
    public Object result;
    public int label;
    public final NativeThemesAdsManager repository;

    public ClearContinuation(NativeThemesAdsManager repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object m$r8$arg) {
        result = m$r8$arg;
        int i = label;
        label = i | Integer.MIN_VALUE;
        return repository.clearAll(this);
    }
}
