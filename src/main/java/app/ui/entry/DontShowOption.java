/*
 * A stateless singleton PromptDisplayMode. All instances compare equal, share one fixed hash code
 * and print as "DontShow".
 */
package app.ui.entry;

public final class DontShowOption implements PromptDisplayMode {

    public static final DontShowOption INSTANCE = new DontShowOption();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DontShowOption)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -342784253;
    }

    @Override
    public final String toString() {
        return "DontShow";
    }
}
