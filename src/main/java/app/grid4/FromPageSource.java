/*
 * A single shared PageSourceState value; every FromPageSource compares equal and hashes to one
 * constant, and it prints as FromPage.
 */
package app.grid4;

public final class FromPageSource implements PageSourceState {
   public static final FromPageSource INSTANCE = new FromPageSource();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof FromPageSource) ? false : true;
      }
   }

   public final int hashCode() {
      return -516307600;
   }

   public final String toString() {
      return "FromPage";
   }
}
