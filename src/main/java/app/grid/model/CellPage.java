/*
 * Boxes one int page value so two CellPage objects are equal, and hash alike, exactly when their
 * ints match; toString reuses the static describe formatter.
 */
package app.grid.model;

import strings.StringConcat;

public final class CellPage {
    public final int value;

    public CellPage(int i2) {
        this.value = i2;
    }

    public static String describe(int i2) {
        return StringConcat.wrap("CellPage(value=", i2, ")");
    }

    public boolean equals(Object obj) {
        return (obj instanceof CellPage) && this.value == ((CellPage) obj).value;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return describe(this.value);
    }
}
