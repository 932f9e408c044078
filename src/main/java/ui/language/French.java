/*
 * Singleton Language reporting code "fr"; any French equals INSTANCE, hashes to one fixed constant
 * and prints as "Fr".
 */
package ui.language;

public final class French implements Language {
    public static final French INSTANCE = new French();

    @Override
    public String languageCode() {
        return "fr";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof French;
    }

    @Override
    public int hashCode() {
        return -1145827446;
    }

    @Override
    public String toString() {
        return "Fr";
    }
}
