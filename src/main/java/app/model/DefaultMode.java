package app.model;

public final class DefaultMode implements ContentType {
   public static final DefaultMode INSTANCE = new DefaultMode();

   @Override
   public String toString() {
      return "default";
   }

   @Override
   public boolean equals(Object other) {
      // Equality is by type, so any second instance still equals INSTANCE.
      return this == other ? true : other instanceof DefaultMode;
   }

   @Override
   public int hashCode() {
      // A constant hash stays consistent with equals because all instances are equal.
      return -879790883;
   }
}
