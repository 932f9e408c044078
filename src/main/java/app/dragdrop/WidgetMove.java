/*
 * Holds an immutable widget move on one page: fromPage, the old grid cell and the new one.
 * ApplyLambda builds it when the vacancy check accepts a placement, taking the old cell from the
 * drop info and the new one from DragDropState.pages. Equality covers all five ints, and toString
 * formats the page and positions through the describe helpers.
 */
package app.dragdrop;

import app.grid.model.CellGridPosition;
import app.grid.model.CellPage;
import text.TextBuilder;

public final class WidgetMove {

    public final int newXPosition;

    public final int newYPosition;

    public final int oldXPosition;

    public final int oldYPosition;

    public final int fromPage;

    /**
     * Argument order is page, old x, old y, new x, new y.
     */
    public WidgetMove(int i, int i2, int i3, int i4, int i5) {
        this.fromPage = i;
        this.oldXPosition = i2;
        this.oldYPosition = i3;
        this.newXPosition = i4;
        this.newYPosition = i5;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetMove)) {
            return false;
        }
        WidgetMove widgetMove = (WidgetMove) obj;
        return this.fromPage == widgetMove.fromPage && this.oldXPosition == widgetMove.oldXPosition && this.oldYPosition == widgetMove.oldYPosition && this.newXPosition == widgetMove.newXPosition && this.newYPosition == widgetMove.newYPosition;
    }

    public int hashCode() {
        // This is a 31-polynomial over fromPage, oldX, oldY, newX, newY in that order. For
        // example, fromPage=1 with all else 0 gives 31^4 = 923521.
        return Integer.hashCode(this.newYPosition) + (Integer.hashCode(this.newXPosition) + (Integer.hashCode(this.oldYPosition) + (Integer.hashCode(this.oldXPosition) + Integer.hashCode(this.fromPage) * 31) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder q = TextBuilder.newBuilder("Widget(fromPage=", CellPage.describe(this.fromPage), ", oldXPosition=", CellGridPosition.describe(this.oldXPosition), ", oldYPosition=");
        q.append(CellGridPosition.describe(this.oldYPosition)).append(", newXPosition=").append(CellGridPosition.describe(this.newXPosition)).append(", newYPosition=");
        return q.append(CellGridPosition.describe(this.newYPosition)).append(")").toString();
    }
}
