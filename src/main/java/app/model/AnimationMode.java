package app.model;

public final class AnimationMode implements ContentType {
   public static final AnimationMode INSTANCE = new AnimationMode();

   @Override
   public String toString() {
      return "animation";
   }

   @Override
   public boolean equals(Object other) {
      // Equality is by type, so any second instance still equals INSTANCE.
      return this == other ? true : other instanceof AnimationMode;
   }

   @Override
   public int hashCode() {
      return -1044806880;
   }
}
