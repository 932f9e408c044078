/*
 * Wraps an icon path string with equality and hashing on that string alone; prints as
 * CellIconPath(value=...).
 */
package app.grid.model

public class IconPath(
  public val path: String,
) {

  override fun toString(): String = "CellIconPath(value=$path)"

  override fun equals(other: Any?): Boolean {
    if (other !is IconPath) return false

    return path == other.path
  }

  override fun hashCode(): Int {
    return path.hashCode()
  }
}
