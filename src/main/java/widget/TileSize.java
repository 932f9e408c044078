/*
 * HasSize base that holds a float size fixed at construction, which subclasses supply with a
 * variant and a mask through the three-argument constructor.
 */
package widget;

public abstract class TileSize implements HasSize {
  public final float size;

  public TileSize(float size, int variant) {
    this.size = size;
  }

  /* The variant is normalised to 0, 1 or 2. */
  public TileSize(float size, int variant, int mask) {
    // Trace: variant 1 stays 1 and variant 2 stays 2, while any other value, such as 0 or 5,
    // becomes 0 before delegation.
    this(size, variant == 1 ? 1 : (variant == 2 ? 2 : 0));
  }

  @Override
  public final float getSize() {
    return size;
  }
}
