/*
 * Keeps the suspended state of an InterstitialEventHandler handleEvent call, with a second handler
 * field, its step label and the value it resumes with.
 */
package app.viewtracking;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final InterstitialEventHandler owner;

  public InterstitialEventHandler repository;

  public int label;

  public Object result;

  public RepositoryContinuation(InterstitialEventHandler owner, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters handleEvent with a null event and this object.
    this.label |= Integer.MIN_VALUE;
    return this.owner.handleEvent(null, this);
  }
}
