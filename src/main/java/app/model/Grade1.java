package app.model;

public final class Grade1 implements Grade {
   public static final Grade1 INSTANCE = new Grade1();

   @Override
   public String toString() {
      return "1";
   }

   @Override
   public boolean equals(Object other) {
      // Equal by type only; the digit in toString plays no part.
      return this == other ? true : other instanceof Grade1;
   }

   @Override
   public int hashCode() {
      return 461539015;
   }
}
