/*
 * ShowVisibility answers isShown with true, and HideVisibility answers it with false.
 */
package app.widget.visibility;

public interface Visibility {
    public abstract boolean isShown();
}
