/*
 * Singleton Language reporting code "ms"; any Malay equals INSTANCE, hashes to one fixed constant
 * and prints as "Ms".
 */
package ui.language;

public final class Malay implements Language {
    public static final Malay INSTANCE = new Malay();

    @Override
    public String languageCode() {
        return "ms";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Malay;
    }

    @Override
    public int hashCode() {
        return -1145827228;
    }

    @Override
    public String toString() {
        return "Ms";
    }
}
