/*
 * Base for sizes carrying one immutable float, set at construction.
 */
package app.dragdrop;

public abstract class Dimension {

    public final float value;

    public Dimension(float f) {
        this.value = f;
    }
}
