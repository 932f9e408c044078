/*
 * Singleton ApplicationSettings value: equals matches any Unknown, the hash is a fixed constant,
 * and toString gives its name.
 */
package screenawake;

public final class Unknown implements ApplicationSettings {
    public static final Unknown INSTANCE = new Unknown();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Unknown);
    }

    public int hashCode() {
        return 66698033;
    }

    public String toString() {
        return "Unknown";
    }
}
