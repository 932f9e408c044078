package app.model;

public final class AutoPolicy implements Policy {
   public static final AutoPolicy INSTANCE = new AutoPolicy();

   @Override
   public String toString() {
      return "auto";
   }

   @Override
   public boolean equals(Object other) {
      // AutoGrade and AutoMode also print "auto"; compare by type, not by text.
      return this == other ? true : other instanceof AutoPolicy;
   }

   @Override
   public int hashCode() {
      return -940486834;
   }
}
