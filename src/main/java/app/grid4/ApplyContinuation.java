/*
 * Keeps the resume state of the static ThemeSetup.placeDockWidgets, passing the stored owner back
 * in as its first argument whenever the coroutine resumes.
 */
package app.grid4;

import java.util.Collection;
import java.util.Iterator;

import app.grid.model.CellGridPosition;
import app.grid.model.CellType;
import apps.LauncherApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
   public Object input;
   public CellType page;
   public int label;
   public int count;
   public CellGridPosition[] pages;
   public Collection collection;
   public LauncherApplication channel;
   public Iterator iterator;
   public ThemeSetup state;
   public final ThemeSetup owner;

   public ApplyContinuation(ThemeSetup owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Records the resume value in input, then sets bit 31 of label without touching the step in its
    * lower bits, and re-enters placeDockWidgets with this object.
    */
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.label |= Integer.MIN_VALUE;
      return ThemeSetup.placeDockWidgets(this.owner, null, this);
   }
}
