/*
 * Singleton Language reporting code "pt"; any Portuguese equals INSTANCE, hashes to one fixed
 * constant and prints as "Pt".
 */
package ui.language;

public final class Portuguese implements Language {
    public static final Portuguese INSTANCE = new Portuguese();

    @Override
    public String languageCode() {
        return "pt";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Portuguese;
    }

    @Override
    public int hashCode() {
        return -1145827134;
    }

    @Override
    public String toString() {
        return "Pt";
    }
}
