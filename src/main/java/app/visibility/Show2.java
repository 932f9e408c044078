/*
 * Stateless singleton VisibilityState: every Show2 equals every other; toString gives "Show", not
 * the class name.
 */
package app.visibility;

public final class Show2 implements VisibilityState {

    public static final Show2 INSTANCE = new Show2();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Show2);
    }

    public int hashCode() {
        return -1709755988;
    }

    public String toString() {
        return "Show";
    }
}
