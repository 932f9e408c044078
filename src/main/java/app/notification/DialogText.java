package app.notification;

public interface DialogText {
    /**
     * Implementations supply the text for a dialog.
     */
    public abstract String getText();
}
