/*
 * Immutable pair of integer spans whose equality, hash and text form all use both fields.
 */
package app.launcher3;

import text.TextBuilder;

public final class LauncherGridSettings {
    public final int xSpan;
    public final int ySpan;

    public LauncherGridSettings(int xSpan, int ySpan) {
        this.xSpan = xSpan;
        this.ySpan = ySpan;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LauncherGridSettings)) {
            return false;
        }
        LauncherGridSettings launcherGridSettings = (LauncherGridSettings) obj;
        return this.xSpan == launcherGridSettings.xSpan && this.ySpan == launcherGridSettings.ySpan;
    }

    public final int hashCode() {
        // Computes 31 * xSpan + ySpan, because Integer.hashCode returns the int itself; for
        // example, xSpan 2 and ySpan 3 give 65. Objects that are equal under equals always get the
        // same value.
        return Integer.hashCode(this.ySpan) + (Integer.hashCode(this.xSpan) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LauncherGridSettings(xSpan=");
        sb.append(this.xSpan);
        sb.append(", ySpan=");
        return TextBuilder.appendIntAndBuild(sb, this.ySpan, ")");
    }
}
