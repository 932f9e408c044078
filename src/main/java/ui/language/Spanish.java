/*
 * Singleton Language reporting code "es"; any Spanish equals INSTANCE, hashes to one fixed
 * constant and prints as "Es".
 */
package ui.language;

public final class Spanish implements Language {
    public static final Spanish INSTANCE = new Spanish();

    @Override
    public String languageCode() {
        return "es";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Spanish;
    }

    @Override
    public int hashCode() {
        return -1145827476;
    }

    @Override
    public String toString() {
        return "Es";
    }
}
