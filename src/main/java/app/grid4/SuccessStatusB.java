/*
 * A singleton outcome value printing as Success; it equals only SuccessStatusB instances, so it
 * never equals SuccessStatus or SuccessStatusC.
 */
package app.grid4;

public final class SuccessStatusB {
   public static final SuccessStatusB INSTANCE = new SuccessStatusB();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SuccessStatusB) ? false : true;
      }
   }

   public final int hashCode() {
      return 1012244102;
   }

   public final String toString() {
      return "Success";
   }
}
