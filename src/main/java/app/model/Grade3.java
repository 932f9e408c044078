package app.model;

public final class Grade3 implements Grade {
   public static final Grade3 INSTANCE = new Grade3();

   @Override
   public String toString() {
      return "3";
   }

   @Override
   public boolean equals(Object other) {
      // Equal by type only; the digit in toString plays no part.
      return this == other ? true : other instanceof Grade3;
   }

   @Override
   public int hashCode() {
      return 1161816511;
   }
}
