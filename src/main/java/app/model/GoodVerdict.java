package app.model;

public final class GoodVerdict implements Verdict {
   public static final GoodVerdict INSTANCE = new GoodVerdict();

   @Override
   public String toString() {
      return "Good";
   }

   @Override
   public boolean equals(Object other) {
      // Equality is by type, so any second instance still equals INSTANCE.
      return this == other ? true : other instanceof GoodVerdict;
   }

   @Override
   public int hashCode() {
      return 96397711;
   }
}
