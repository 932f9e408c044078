/*
 * Keeps the resume state of CellInstaller.addCell and re-enters it with a null first argument on
 * each resume.
 */
package app.grid4;

import java.util.Iterator;
import java.util.List;

import app.grid.model.Cell;
import apps.LauncherApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public int label;
   public CellInstaller loader;
   public Iterator iterator;
   public Cell source;
   public LauncherApplication pageSource;
   public List batch;
   public List remaining;
   public List pages;
   public Object input;
   public Object result;
   public int state;
   public final CellInstaller owner;

   public CollectContinuation(CellInstaller owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the value in result and sets bit 31 on state, not on label, which this method leaves
    * untouched; state 3 becomes -2147483645.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.addCell(null, this);
   }
}
