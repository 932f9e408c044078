/*
 * Positive ViewAnswer carrying timeViewed; equality and hashing depend only on that long, so two
 * answers with the same time are interchangeable.
 */
package app.viewtracking;

import app.ui.themes.StringFormatter;

public final class ViewAnswerYes implements ViewAnswer {
  public final long timeViewed;

  public ViewAnswerYes(long timeViewed) {
    this.timeViewed = timeViewed;
  }

  @Override
  public final String toString() {
    return StringFormatter.format(new StringBuilder("Yes(timeViewed="), this.timeViewed, ")");
  }

  @Override
  public final int hashCode() {
    // Long.hashCode XORs the high and low 32-bit halves, so timeViewed 4294967296 hashes to 1.
    return Long.hashCode(this.timeViewed);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ViewAnswerYes)) {
      return false;
    } else {
      ViewAnswerYes that = (ViewAnswerYes) other;
      return this.timeViewed == that.timeViewed;
    }
  }
}
