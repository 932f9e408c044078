package app.model;

public final class BadVerdict implements Verdict {
   public static final BadVerdict INSTANCE = new BadVerdict();

   @Override
   public String toString() {
      return "Bad";
   }

   @Override
   public boolean equals(Object other) {
      // Equality is by type, so any second instance still equals INSTANCE.
      return this == other ? true : other instanceof BadVerdict;
   }

   @Override
   public int hashCode() {
      return 695841011;
   }
}
