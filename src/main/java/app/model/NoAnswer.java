/*
 * Single shared No answer: equals accepts any NoAnswer, and the fixed hash keeps equal instances
 * hashing alike.
 */
package app.model;

public final class NoAnswer implements Answer {
   public static final NoAnswer INSTANCE = new NoAnswer();

   @Override
   public String toString() {
      return "No";
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof NoAnswer;
   }

   @Override
   public int hashCode() {
      return 1525146959;
   }
}
