/*
 * Single accessor for a float size, implemented by DefaultSize and by TileSize subclasses.
 */
package widget;

public interface HasSize {
  public abstract float getSize();
}
