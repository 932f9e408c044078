package app.model;

public final class FullAnalyticsPolicy implements Policy {
   public static final FullAnalyticsPolicy INSTANCE = new FullAnalyticsPolicy();

   @Override
   public String toString() {
      return "full analytics";
   }

   @Override
   public boolean equals(Object other) {
      // Equality is by type, so any second instance still equals INSTANCE, whatever toString
      // prints.
      return this == other ? true : other instanceof FullAnalyticsPolicy;
   }

   @Override
   public int hashCode() {
      return -426902792;
   }
}
