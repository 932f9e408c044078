/*
 * Keeps the suspended state of a SettingsRepository loadSettings call: its step label and the
 * value it resumes with.
 */
package app.preferences;

import app.launcher2.SettingsRepository;

public final class SettingsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final SettingsRepository repository;

  public int label;

  public Object result;

  public SettingsLoadContinuation(SettingsRepository repository, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label, then re-enters loadSettings with false as its flag and this
    // object.
    this.label |= Integer.MIN_VALUE;
    return this.repository.loadSettings(false, this);
  }
}
