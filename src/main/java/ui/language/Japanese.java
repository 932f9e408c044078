/*
 * Singleton Language reporting code "ja"; any Japanese equals INSTANCE, hashes to one fixed
 * constant and prints as "Ja".
 */
package ui.language;

public final class Japanese implements Language {
    public static final Japanese INSTANCE = new Japanese();

    @Override
    public String languageCode() {
        return "ja";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Japanese;
    }

    @Override
    public int hashCode() {
        return -1145827339;
    }

    @Override
    public String toString() {
        return "Ja";
    }
}
