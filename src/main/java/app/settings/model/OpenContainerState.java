/*
 * Singleton AdState value whose toString label differs from its class name. Every instance is
 * equal to every other, with one constant hash code.
 */
package app.settings.model;

public final class OpenContainerState implements AdState {

    public static final OpenContainerState INSTANCE = new OpenContainerState();

    public OpenContainerState() {
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenContainerState);
    }

    public final int hashCode() {
        return 1705825864;
    }

    public final String toString() {
        return "OpenSnContainer";
    }
}
