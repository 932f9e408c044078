/*
 * DialogAction singleton with no state. Every CloseAction equals every other, all share one hash
 * code, and each prints as "Close".
 */
package app.state2;

public final class CloseAction implements DialogAction {
    public static final CloseAction INSTANCE = new CloseAction();

    public final boolean equals(Object other) {
        return this == other || other instanceof CloseAction;
    }

    public final int hashCode() {
        return -1396681467;
    }

    public final String toString() {
        return "Close";
    }
}
