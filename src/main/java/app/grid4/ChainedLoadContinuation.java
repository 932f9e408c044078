/*
 * Keeps the resume state of CellSplitter.split; the resume value goes to input and split is
 * re-entered with a null first argument and this object.
 */
package app.grid4;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedLoadContinuation extends ContinuationImpl {
   public Object input;
   public int label;
   /**
    * None of these list fields is read or written in this class; a resume only changes input and
    * label.
    */
   public List pages;
   public ArrayList loadedPages;
   public CellSplitter pageSource;
   public ArrayList pendingPages;
   public final CellSplitter owner;

   public ChainedLoadContinuation(CellSplitter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.label |= Integer.MIN_VALUE;
      return this.owner.split(null, this);
   }
}
