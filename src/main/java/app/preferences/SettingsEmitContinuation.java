/*
 * Keeps the suspended state of a PreferenceFlowCollector emit call for settings: its step label
 * and the value it resumes with.
 */
package app.preferences;

import app.cohort2.PreferenceFlowCollector;

public final class SettingsEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final PreferenceFlowCollector collector;

  public int label;

  public Object result;

  public SettingsEmitContinuation(PreferenceFlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
