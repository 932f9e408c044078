/*
 * Holds resume state for LocalizationFetcher.loadLocalization. When resumed, it records the
 * incoming value in value and sets label's sign bit as a resume flag while keeping its low bits.
 * It then calls loadLocalization again with itself, so the fetcher continues from its saved label
 * and fields.
 */
package app.localization;

import app.ads.state.ContentLocalization;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public final LocalizationFetcher owner;
    public int label;
    public Object value;
    public ContentLocalization request;
    
    public SaveContinuation(LocalizationFetcher localizationFetcher, Continuation continuation) {
        super(continuation);
        this.owner = localizationFetcher;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLocalization(this);
    }
}
