/*
 * Singleton ApplicationSettings value: equals matches any Enabled, the hash is a fixed constant,
 * and toString gives its name.
 */
package screenawake;

public final class Enabled implements ApplicationSettings {
    public static final Enabled INSTANCE = new Enabled();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Enabled);
    }

    public int hashCode() {
        return -1258055128;
    }

    public String toString() {
        return "Enabled";
    }
}
