/*
 * Stateless ViewAnswer for a negative answer, shared through instance, carrying no time, unlike
 * ViewAnswerYes.
 */
package app.viewtracking;

public final class ViewAnswerNo implements ViewAnswer {
  public static final ViewAnswerNo instance = new ViewAnswerNo();

  @Override
  public final String toString() {
    return "No";
  }

  @Override
  public final int hashCode() {
    return -210118683;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Type alone decides equality, so any two ViewAnswerNo objects compare equal and hash alike.
    if (!(other instanceof ViewAnswerNo)) {
      return false;
    } else {
      ViewAnswerNo that = (ViewAnswerNo) other;
      return true;
    }
  }
}
