package app.notifications4;

import app.ui.themes.StringFormatter;

import java.util.LinkedHashSet;

import yy.CollectionsKt;

/**
 * LinkedHashSet keeps insertion order and drops duplicate keys.
 */
public final class ChildKeys {
    public final LinkedHashSet childKeys = new LinkedHashSet();

    @Override
    public final String toString() {
        // An empty set prints empty brackets between the line breaks.
        return StringFormatter.concat("childKeys=[\n\t\t\t\t", CollectionsKt.M(this.childKeys, ",", null, null, null, 62), "\n\t\t\t]");
    }
}
