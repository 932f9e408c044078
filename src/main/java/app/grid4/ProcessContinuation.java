/*
 * Keeps the resume state of the static ThemeSetup.placeWidgetsOnPages, passing the stored owner
 * back as its first argument when the coroutine resumes.
 */
package app.grid4;

import java.util.Iterator;
import java.util.List;

import app.grid.model.CellType;
import apps.LauncherApplication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
   public Object pageSource;
   public int label;
   public Object result;
   public CellType page;
   public int count;
   public List items;
   public Iterator iterator;
   public int total;
   public int limit;
   public ThemeSetup state;
   public int index;
   public LauncherApplication channel;
   public List keys;
   public Object input;
   public final ThemeSetup owner;

   public ProcessContinuation(ThemeSetup owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Only input and label change here; the other fields, including result and pageSource, keep
    * their values across this call.
    */
   public final Object invokeSuspend(Object input) {
      this.input = input;
      // label 5 becomes -2147483643.
      this.label |= Integer.MIN_VALUE;
      return ThemeSetup.placeWidgetsOnPages(this.owner, null, this);
   }
}
