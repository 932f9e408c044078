/*
 * Layout size given by a column count, a row count and a compact flag.
 */
package widget;

public interface SizeSpec {
  public abstract int getColumns();

  public abstract int getRows();

  public abstract boolean isCompact();
}
