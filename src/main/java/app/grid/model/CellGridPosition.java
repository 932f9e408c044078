/*
 * Wraps a single int as a value type whose equality and hash depend only on that int; describe
 * formats an int without needing an instance, and toString delegates to it.
 */
package app.grid.model;

import strings.StringConcat;

public final class CellGridPosition {
    public final int value;

    public CellGridPosition(int i2) {
        this.value = i2;
    }

    public static String describe(int i2) {
        return StringConcat.wrap("CellGridPosition(value=", i2, ")");
    }

    public boolean equals(Object obj) {
        return (obj instanceof CellGridPosition) && this.value == ((CellGridPosition) obj).value;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return describe(this.value);
    }
}
