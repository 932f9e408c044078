package app.main;

import ads.manager.SwitchingMapper;

public final class SettingsFlowContinuation extends continuations.ContinuationImpl {
  public final SwitchingMapper collector;

  public int label;

  public Object result;

  public SettingsFlowContinuation(SwitchingMapper collector, coroutines.Continuation2 continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Setting the sign bit of label lets emit tell a resume from a fresh call and continue
    // accordingly.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
