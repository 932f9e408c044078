/*
 * A stateless singleton marker: any PopBack equals any other, hashes to one fixed constant and
 * prints as PopBack.
 */
package app.navigation.model;

public final class PopBack {
    public static final PopBack INSTANCE = new PopBack();

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof PopBack;
    }

    public int hashCode() {
        return -1549705601;
    }

    public String toString() {
        return "PopBack";
    }
}
