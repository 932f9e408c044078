/*
 * Singleton Theme whose toString gives "Dark"; equals accepts any DarkTheme, and hashCode is a
 * fixed constant that agrees with it.
 */
package app.theme2;

public final class DarkTheme implements Theme {
    public static final DarkTheme INSTANCE = new DarkTheme();

    public String toString() {
        return "Dark";
    }

    public int hashCode() {
        return -161913147;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof DarkTheme;
    }
}
