package app.model;

public final class NoMode implements ContentType {
   public static final NoMode INSTANCE = new NoMode();

   @Override
   public String toString() {
      return "no";
   }

   @Override
   public boolean equals(Object other) {
      // Equality is by type, so any second instance still equals INSTANCE.
      return this == other ? true : other instanceof NoMode;
   }

   @Override
   public int hashCode() {
      return 401259941;
   }
}
