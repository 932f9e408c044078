/*
 * Keeps the suspended state of an InterstitialManager loadAd call, with a spare manager field, its
 * step label and the value it resumes with.
 */
package app.viewtracking;

public final class AppContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final InterstitialManager owner;

  public InterstitialManager app;

  public int label;

  public Object result;

  public AppContinuation(InterstitialManager owner, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters the owner's loadAd with this object.
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadAd(this);
  }
}
