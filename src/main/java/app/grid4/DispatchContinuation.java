/*
 * Keeps the resume state of CellInstaller.createCells and re-enters it with a null first argument
 * each time the coroutine resumes.
 */
package app.grid4;

import java.util.Collection;
import java.util.Iterator;

import app.grid3.CellSize;
import apps.LauncherApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
   public int label;
   public LauncherApplication pageSource;
   public Collection items;
   public Collection collected;
   public CellInstaller loader;
   public CellSize channel;
   public Iterator iterator;
   public Object input;
   public int state;
   public final CellInstaller owner;

   public DispatchContinuation(CellInstaller owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      // The flag goes on state, not label; label keeps whatever value it had, and state 1 becomes
      // -2147483647.
      this.state |= Integer.MIN_VALUE;
      return this.owner.createCells(null, this);
   }
}
