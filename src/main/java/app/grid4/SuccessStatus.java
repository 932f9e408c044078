/*
 * A singleton outcome value printing as Success; it equals only SuccessStatus instances, so it
 * never equals SuccessStatusB or SuccessStatusC.
 */
package app.grid4;

public final class SuccessStatus {
   public static final SuccessStatus INSTANCE = new SuccessStatus();

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SuccessStatus) ? false : true;
      }
   }

   public final int hashCode() {
      return 880719639;
   }

   public final String toString() {
      return "Success";
   }
}
