/*
 * Continuation for a suspended BannerAdConfigRepository.updateThemePreview call; on resumption it
 * stores the result and re-enters that method on its owner, passing false and null alongside
 * itself.
 */
package app.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.Preferences.Key;

public final class UpdateContinuation extends ContinuationImpl {
    /**
     * first, second, third, flag and settings are public mutable slots that updateThemePreview can
     * read back when it is re-entered.
     */
    public Object first;
    public Object second;
    public Object third;
    public int label;
    public boolean flag;
    public Key settings;
    public Object result;
    public final BannerAdConfigRepository owner;

    public UpdateContinuation(BannerAdConfigRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption before re-entering the update.
        this.label |= Integer.MIN_VALUE;
        return owner.updateThemePreview(false, null, this);
    }
}
