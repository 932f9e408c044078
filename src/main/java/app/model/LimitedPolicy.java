package app.model;

public final class LimitedPolicy implements Policy {
   public static final LimitedPolicy INSTANCE = new LimitedPolicy();

   @Override
   public String toString() {
      return "limited";
   }

   @Override
   public boolean equals(Object other) {
      // Equality is by type, so any second instance still equals INSTANCE.
      return this == other ? true : other instanceof LimitedPolicy;
   }

   @Override
   public int hashCode() {
      return -1149072485;
   }
}
