package app.resources;

import database.DatabaseCallback;

import text.TextBuilder;

/**
 * DatabaseCallback carrying an int, with value-based equality: two Valid objects are equal when
 * their ints match, and the hash comes from the int alone.
 */
public final class Valid extends DatabaseCallback {
    public final int value;

    @Override
    public final int getValue() {
        return this.value;
    }

    public Valid(int i) {
        super(i);
        this.value = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Valid)) {
                return false;
            }
            // Objects of other classes, NotValid included, are unequal; otherwise the int decides,
            // so Valid(3) equals Valid(3) but not Valid(4).
            if (this.value != ((Valid) o).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Valid(value=");
        return TextBuilder.appendAndBuild(sb, this.value, ")");
    }
}
