/*
 * Keeps the suspended state of a SwitchingMapper emit call for the settings flow: its step label
 * and the value it resumes with.
 */
package app.main;

import ads.manager.SwitchingMapper;

public final class SettingsFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final SwitchingMapper collector;

  public int label;

  public Object result;

  public SettingsFlowContinuation(SwitchingMapper collector, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters emit with a null value and this object.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
