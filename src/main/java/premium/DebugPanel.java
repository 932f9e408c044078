/*
 * Singleton ActionKey with key "test_debug_panel". Equality is by type only and hashCode is a
 * fixed constant, so separately constructed instances still match INSTANCE in sets and maps.
 */
package premium;

public final class DebugPanel implements ActionKey {

    public static final DebugPanel INSTANCE = new DebugPanel();

    @Override
    public String key() {
        return "test_debug_panel";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DebugPanel)) {
            return false;
        }

        DebugPanel that = (DebugPanel) other;

        return true;
    }

    @Override
    public int hashCode() {
        return -1546738707;
    }

    @Override
    public String toString() {
        return "DebugPanel";
    }
}
