/*
 * Single shared Yes answer: equals accepts any YesAnswer, and the fixed hash keeps equal instances
 * hashing alike.
 */
package app.model;

public final class YesAnswer implements Answer {
   public static final YesAnswer INSTANCE = new YesAnswer();

   @Override
   public String toString() {
      return "Yes";
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof YesAnswer;
   }

   @Override
   public int hashCode() {
      return 34925849;
   }
}
