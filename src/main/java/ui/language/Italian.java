/*
 * Singleton Language reporting code "it"; any Italian equals INSTANCE, hashes to one fixed
 * constant and prints as "It".
 */
package ui.language;

public final class Italian implements Language {
    public static final Italian INSTANCE = new Italian();

    @Override
    public String languageCode() {
        return "it";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Italian;
    }

    @Override
    public int hashCode() {
        return -1145827351;
    }

    @Override
    public String toString() {
        return "It";
    }
}
