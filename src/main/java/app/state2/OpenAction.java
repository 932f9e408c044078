/*
 * DialogAction singleton with no fields that prints as "Open". Equality depends only on type, so
 * every OpenAction equals INSTANCE.
 */
package app.state2;

public final class OpenAction implements DialogAction {
    public static final OpenAction INSTANCE = new OpenAction();

    public final boolean equals(Object other) {
        return this == other || other instanceof OpenAction;
    }

    public final int hashCode() {
        return 93854109;
    }

    public final String toString() {
        return "Open";
    }
}
