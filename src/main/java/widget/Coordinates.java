/*
 * Immutable pair of integer grid coordinates with value equality: two instances are equal exactly
 * when both x and y match.
 */
package widget;

import app.grid.model.CellGridPosition;
import org.jetbrains.annotations.NotNull;

public final class Coordinates {
  public final int x;

  public final int y;

  public Coordinates(int x, int y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Coordinates)) {
      return false;
    }
    Coordinates other = (Coordinates)obj;
    if (!(x == other.x)) {
      return false;
    }
    if (!(y == other.y)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the int itself, so the hash is 31*x + y; for example, (2, 3) gives
    // 65.
    int result = Integer.hashCode(x);
    result = 31 * result + Integer.hashCode(y);
    return result;
  }

  @Override
  public @NotNull String toString() {
    // Each coordinate is formatted through CellGridPosition.describe rather than printed as a raw
    // int.
    return "Coordinates(x=" + CellGridPosition.describe(x) + ", y=" + CellGridPosition.describe(y) + ")";
  }
}
