/*
 * Saves the state of a suspended updateThemeTab call on BannerAdConfigRepository, keeping the
 * resume result, label bits and locals in its fields. invokeSuspend records the result, sets the
 * sign bit of stateBits (label 2 becomes 0x80000002), and calls updateThemeTab again with this
 * object.
 */
package app.banner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.preferences.core.Preferences.Key;

public final class ApplyValueContinuation extends ContinuationImpl {
   public final BannerAdConfigRepository owner;
   public Object result;
   public int stateBits;
   public Object source;
   public Key key;
   public Object value;
   public Object scope;
   public boolean finished;

   public ApplyValueContinuation(BannerAdConfigRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the label so the suspending method resumes from this saved state.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.updateThemeTab(false, null, this);
   }
}
