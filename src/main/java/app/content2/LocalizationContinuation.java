/*
 * Keeps the suspended state of a coroutine call to TypeAndLayoutUtils.replaceLocalizationContent:
 * the dao, item list, last result and label. invokeSuspend records the result, sets the sign bit
 * of label and calls back in with itself.
 */
package app.content2;

import app.sync5.TypeAndLayoutUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LocalizationContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public LocalizationDao dao;
    public List items;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return TypeAndLayoutUtils.replaceLocalizationContent(null, null, this);
    }

    protected LocalizationContinuation() {
        super(null);
    }
}
