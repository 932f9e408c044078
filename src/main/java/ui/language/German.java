/*
 * Singleton Language reporting code "de"; any German equals INSTANCE, hashes to one fixed constant
 * and prints as "De".
 */
package ui.language;

public final class German implements Language {
    public static final German INSTANCE = new German();

    @Override
    public String languageCode() {
        return "de";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof German;
    }

    @Override
    public int hashCode() {
        return -1145827521;
    }

    @Override
    public String toString() {
        return "De";
    }
}
