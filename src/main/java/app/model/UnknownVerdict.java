package app.model;

public final class UnknownVerdict implements Verdict {
   public static final UnknownVerdict INSTANCE = new UnknownVerdict();

   @Override
   public String toString() {
      return "Unknown";
   }

   @Override
   public boolean equals(Object other) {
      // Equality is by type, so any second instance still equals INSTANCE.
      return this == other ? true : other instanceof UnknownVerdict;
   }

   @Override
   public int hashCode() {
      return -2040677832;
   }
}
