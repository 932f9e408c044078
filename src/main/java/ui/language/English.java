/*
 * Singleton Language reporting code "en"; any English equals INSTANCE, hashes to one fixed
 * constant and prints as "En".
 */
package ui.language;

public final class English implements Language {
    public static final English INSTANCE = new English();

    @Override
    public String languageCode() {
        return "en";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof English;
    }

    @Override
    public int hashCode() {
        return -1145827481;
    }

    @Override
    public String toString() {
        return "En";
    }
}
