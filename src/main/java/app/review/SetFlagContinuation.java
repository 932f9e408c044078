/*
 * Continuation for ReviewPromptSettings.setFlag: on resume it saves the result, sets the sign bit
 * of label and calls setFlag again with itself; its other fields are not touched here and are left
 * for setFlag to use.
 */
package app.review;

public final class SetFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.datastore.preferences.core.Preferences.Key key;
    public boolean enabled;
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public int label;

   public final ReviewPromptSettings owner;

   public SetFlagContinuation(ReviewPromptSettings promptSettings, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = promptSettings;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.setFlag(false, null, this);
   }
}
