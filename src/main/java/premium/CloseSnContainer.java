/*
 * Stateless ContainerAction singleton that compares by type alone: any CloseSnContainer equals any
 * other, all of them hash to one constant, and toString gives the class name.
 */
package premium;

public final class CloseSnContainer implements ContainerAction {

    public static final CloseSnContainer INSTANCE = new CloseSnContainer();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CloseSnContainer)) {
            return false;
        }

        CloseSnContainer that = (CloseSnContainer) other;

        return true;
    }

    @Override
    public int hashCode() {
        return 1434161877;
    }

    @Override
    public String toString() {
        return "CloseSnContainer";
    }
}
