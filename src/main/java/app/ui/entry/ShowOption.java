/*
 * A stateless singleton PromptDisplayMode. All instances compare equal, share one fixed hash code
 * and print as "Show".
 */
package app.ui.entry;

public final class ShowOption implements PromptDisplayMode {

    public static final ShowOption INSTANCE = new ShowOption();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowOption)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1332007506;
    }

    @Override
    public final String toString() {
        return "Show";
    }
}
