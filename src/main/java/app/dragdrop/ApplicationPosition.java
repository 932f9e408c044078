/*
 * Holds an immutable record of an application drag from a source page and grid cell to a
 * destination page and cell. ApplyLambda builds it when a drop hits exactly one target: the drop
 * info supplies the source and the single target's info supplies the destination. Equality and
 * hashing cover all six ints, and toString formats each page through CellPage.describe and each
 * coordinate through CellGridPosition.describe.
 */
package app.dragdrop;

import app.grid.model.CellGridPosition;
import app.grid.model.CellPage;
import text.TextBuilder;

public final class ApplicationPosition {

    public final int fromGridPositionX;

    public final int fromGridPositionY;

    public final int toGridPositionX;

    public final int toGridPositionY;

    public final int fromPage;

    public final int toPage;

    /**
     * Arguments run page, x, y for the source, then page, x, y for the destination, which differs
     * from the field declaration order; callers must pass them in this order.
     */
    public ApplicationPosition(int i, int i2, int i3, int i4, int i5, int i6) {
        this.fromPage = i;
        this.fromGridPositionX = i2;
        this.fromGridPositionY = i3;
        this.toPage = i4;
        this.toGridPositionX = i5;
        this.toGridPositionY = i6;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationPosition)) {
            return false;
        }
        ApplicationPosition applicationPosition = (ApplicationPosition) obj;
        return this.fromPage == applicationPosition.fromPage && this.fromGridPositionX == applicationPosition.fromGridPositionX && this.fromGridPositionY == applicationPosition.fromGridPositionY && this.toPage == applicationPosition.toPage && this.toGridPositionX == applicationPosition.toGridPositionX && this.toGridPositionY == applicationPosition.toGridPositionY;
    }

    public int hashCode() {
        // This is a 31-polynomial over fromPage, fromX, fromY, toPage, toX, toY in that order. For
        // example, fromPage=1 with all other fields 0 gives 31^5 = 28629151.
        return Integer.hashCode(this.toGridPositionY) + (Integer.hashCode(this.toGridPositionX) + (Integer.hashCode(this.toPage) + (Integer.hashCode(this.fromGridPositionY) + (Integer.hashCode(this.fromGridPositionX) + Integer.hashCode(this.fromPage) * 31) * 31) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder q = TextBuilder.newBuilder("Application(fromPage=", CellPage.describe(this.fromPage), ", fromGridPositionX=", CellGridPosition.describe(this.fromGridPositionX), ", fromGridPositionY=");
        q.append(CellGridPosition.describe(this.fromGridPositionY)).append(", toPage=").append(CellPage.describe(this.toPage)).append(", toGridPositionX=");
        return q.append(CellGridPosition.describe(this.toGridPositionX)).append(", toGridPositionY=").append(CellGridPosition.describe(this.toGridPositionY)).append(")").toString();
    }
}
