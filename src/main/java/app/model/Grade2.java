package app.model;

public final class Grade2 implements Grade {
   public static final Grade2 INSTANCE = new Grade2();

   @Override
   public String toString() {
      return "2";
   }

   @Override
   public boolean equals(Object other) {
      // Equal by type only; the digit in toString plays no part.
      return this == other ? true : other instanceof Grade2;
   }

   @Override
   public int hashCode() {
      return 461544109;
   }
}
