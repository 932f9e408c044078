/*
 * Keeps the resume state of ThemeContentSyncer.syncThemeContent. That method takes no argument but
 * this continuation, so the re-entry passes this object alone.
 */
package app.icon.flow;

import app.model2.StageBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncThemeContentContinuation extends ContinuationImpl {
    
    public final ThemeContentSyncer syncer;

    public ThemeContentSyncer savedSyncer;

    /**
     * Keeps a StageBase between the call and its resumption.
     */
    public StageBase savedStage;

    public Object result;

    public int label;
    
    public SyncThemeContentContinuation(ThemeContentSyncer themeContentSyncer, Continuation continuation) {
        super(continuation);
        this.syncer = themeContentSyncer;
    }
    
    
    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.syncer.syncThemeContent(this);
    }
}
