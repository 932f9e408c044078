package app.model;

public final class AutoGrade implements Grade {
   public static final AutoGrade INSTANCE = new AutoGrade();

   @Override
   public String toString() {
      return "auto";
   }

   @Override
   public boolean equals(Object other) {
      // AutoPolicy and AutoMode also print "auto"; compare by type, not by text.
      return this == other ? true : other instanceof AutoGrade;
   }

   @Override
   public int hashCode() {
      return 1422397806;
   }
}
