/*
 * Singleton Language reporting code "in"; any Indonesian equals INSTANCE, hashes to one fixed
 * constant and prints as "In".
 */
package ui.language;

public final class Indonesian implements Language {
    public static final Indonesian INSTANCE = new Indonesian();

    @Override
    public String languageCode() {
        return "in";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Indonesian;
    }

    @Override
    public int hashCode() {
        return -1145827357;
    }

    @Override
    public String toString() {
        return "In";
    }
}
