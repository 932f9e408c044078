/*
 * Continuation for ReviewPromptSettings.removeItem: on resume it saves the result, sets the sign
 * bit of label and calls removeItem again with itself; its other fields are not touched here and
 * are left for removeItem to use.
 */
package app.review;

public final class RemoveItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long timeout;
    public androidx.datastore.preferences.core.Preferences.Key flowArg;
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public int label;

   public final ReviewPromptSettings owner;

   public RemoveItemContinuation(ReviewPromptSettings promptSettings, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = promptSettings;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.removeItem(0L, null, this);
   }
}
