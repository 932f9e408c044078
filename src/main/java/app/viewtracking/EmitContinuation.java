/*
 * Keeps the suspended state of a FlowCollector emit call in view tracking: its step label and the
 * value it resumes with.
 */
package app.viewtracking;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final FlowCollector collector;

  public int label;

  public Object result;

  public EmitContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters the collector's emit with a null value and this
    // object.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
