package widget;

/**
 * Base for size classes that fix a column count and a row count once, at construction.
 */
public abstract class AbstractSizeClass implements SizeClass {
  public final int columns;

  public final int rows;

  public AbstractSizeClass(int columns, int rows) {
    this.columns = columns;
    this.rows = rows;
  }
}
