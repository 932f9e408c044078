package app.model;

public final class AutoMode implements ContentType {
   public static final AutoMode INSTANCE = new AutoMode();

   @Override
   public String toString() {
      return "auto";
   }

   @Override
   public boolean equals(Object other) {
      // AutoGrade and AutoPolicy also print "auto"; compare by type, not by text.
      return this == other ? true : other instanceof AutoMode;
   }

   @Override
   public int hashCode() {
      return -936631149;
   }
}
