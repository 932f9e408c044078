package app.model;

public final class Grade0 implements Grade {
   public static final Grade0 INSTANCE = new Grade0();

   @Override
   public String toString() {
      return "0";
   }

   @Override
   public boolean equals(Object other) {
      // Equal by type only; the digit in toString plays no part.
      return this == other ? true : other instanceof Grade0;
   }

   @Override
   public int hashCode() {
      return 1423127143;
   }
}
