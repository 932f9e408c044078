/*
 * Stateless singleton VisibilityState: every DoNotShow equals every other, and hashCode returns a
 * matching constant.
 */
package app.visibility;

public final class DoNotShow implements VisibilityState {

    public static final DoNotShow INSTANCE = new DoNotShow();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DoNotShow);
    }

    public int hashCode() {
        return 765214742;
    }

    public String toString() {
        return "DoNotShow";
    }
}
