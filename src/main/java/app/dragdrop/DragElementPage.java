/*
 * Wraps a page number as a value type. Equality and hash follow the int alone, and toString prints
 * it as DragElementPage(value=N).
 */
package app.dragdrop;

import text.TextBuilder;

public final class DragElementPage {
    public final int page;

    public DragElementPage(int i) {
        this.page = i;
    }

    public boolean equals(Object obj) {
        if (obj instanceof DragElementPage) {
            return this.page == ((DragElementPage) obj).page;
        }
        return false;
    }

    public int hashCode() {
        return Integer.hashCode(this.page);
    }

    public String toString() {
        return TextBuilder.appendAndBuild(new StringBuilder("DragElementPage(value="), this.page, ")");
    }
}
