/*
 * Stateless LocationHelper singleton. Because equals checks only the type and hashCode is a
 * constant, every instance is interchangeable with INSTANCE in sets, maps and comparisons.
 */
package app.state2;

public final class OpenBottomSheetDialogLauncher extends LocationHelper {
    public static final OpenBottomSheetDialogLauncher INSTANCE = new OpenBottomSheetDialogLauncher();

    public final boolean equals(Object other) {
        return this == other || other instanceof OpenBottomSheetDialogLauncher;
    }

    public final int hashCode() {
        return 1038414650;
    }

    public final String toString() {
        return "OpenBottomSheetDialogLauncher";
    }
}
