/*
 * A singleton outcome value printing as Success; it equals only SuccessStatusC instances, so it
 * never equals SuccessStatus or SuccessStatusB.
 */
package app.grid4;

public final class SuccessStatusC {
   public static final SuccessStatusC INSTANCE = new SuccessStatusC();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SuccessStatusC) ? false : true;
      }
   }

   public final int hashCode() {
      return -1151573600;
   }

   public final String toString() {
      return "Success";
   }
}
