/*
 * Draws a circular edge segment into a ShapePath as an arc followed by a straight line.
 */
package app.shape;

import edge.EdgeTreatment;

public final class CircleEdgeTreatment extends EdgeTreatment {
    @Override
    public final void drawEdge(float angle, float periodValue, ShapePath boundsPath) {
        // Passes the product of the two inputs as the arc's first argument, with 180 and 90 as the
        // other two.
        boundsPath.addArc(periodValue * angle, 180.0F, 90.0F);
        double cosAngle = Math.sin(Math.toRadians((double) 90.0F));
        double normCos = (double) periodValue;
        double height = (double) angle;
        double x = cosAngle * normCos * height;
        double sinAngle = Math.sin(Math.toRadians((double) 0.0F));
        double y = sinAngle * normCos * height;
        // The sine of 90 degrees is 1 and the sine of 0 is 0, so the line ends at (periodValue *
        // angle, 0); for example, 8 and 0.5 give (4, 0).
        boundsPath.lineTo((float) x, (float) y);
    }
}
