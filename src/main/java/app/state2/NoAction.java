/*
 * DialogAction singleton that prints as "None", the same text NoneState prints, so log output
 * cannot tell the two apart.
 */
package app.state2;

public final class NoAction implements DialogAction {
    public static final NoAction INSTANCE = new NoAction();

    public final boolean equals(Object other) {
        return this == other || other instanceof NoAction;
    }

    public final int hashCode() {
        return 93823627;
    }

    public final String toString() {
        return "None";
    }
}
