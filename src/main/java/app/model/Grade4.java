package app.model;

public final class Grade4 implements Grade {
   public static final Grade4 INSTANCE = new Grade4();

   @Override
   public String toString() {
      return "4";
   }

   @Override
   public boolean equals(Object other) {
      // Equal by type only; the digit in toString plays no part.
      return this == other ? true : other instanceof Grade4;
   }

   @Override
   public int hashCode() {
      return 1422541029;
   }
}
