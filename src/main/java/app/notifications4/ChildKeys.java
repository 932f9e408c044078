package app.notifications4;

import app.ui.themes.StringFormatter;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;

/**
 * LinkedHashSet keeps insertion order and drops duplicate keys.
 */
public final class ChildKeys {
    public final LinkedHashSet childKeys = new LinkedHashSet();

    /** The child keys, under the name the reader service reads them by. */
    @SuppressWarnings("unchecked")
    public final LinkedHashSet<String> getKeys() {
        return this.childKeys;
    }

    @Override
    public final String toString() {
        // An empty set prints empty brackets between the line breaks.
        return StringFormatter.concat("childKeys=[\n\t\t\t\t", CollectionsKt.joinToString(this.childKeys, ",", "", "", -1, "...", null), "\n\t\t\t]");
    }
}
