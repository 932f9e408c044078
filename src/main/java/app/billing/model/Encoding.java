/*
 * Immutable value type wrapping a non-null encoding name, with equality and hashing based only on
 * that name.
 */
package app.billing.model;

import app.ui.themes.StringFormatter;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes. XOR with a fixed constant keeps distinct name hashes
        // distinct.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return StringFormatter.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
