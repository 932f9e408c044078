/*
 * Singleton Theme whose toString gives "Light"; equals accepts any LightTheme, and hashCode is a
 * fixed constant that agrees with it.
 */
package app.theme2;

public final class LightTheme implements Theme {
    public static final LightTheme INSTANCE = new LightTheme();

    public String toString() {
        return "Light";
    }

    public int hashCode() {
        return -716724313;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof LightTheme;
    }
}
