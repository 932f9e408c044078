/*
 * Singleton ApplicationSettings value: equals matches any Disabled, the hash is a fixed constant,
 * and toString gives its name.
 */
package screenawake;

public final class Disabled implements ApplicationSettings {
    public static final Disabled INSTANCE = new Disabled();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Disabled);
    }

    public int hashCode() {
        return -1716254603;
    }

    public String toString() {
        return "Disabled";
    }
}
