/*
 * Visibility state for a dialog, where shouldHide tells whether it stays hidden.
 */
package app.notification;

public interface DialogVisibility {
    public abstract boolean shouldHide();
}
