/*
 * Singleton DatabaseCallback for the invalid case: it passes -1 to the superclass, any NotValid
 * equals any other, and hashCode is one constant, so equal values always hash alike.
 */
package app.resources;

import database.DatabaseCallback;

public final class NotValid extends DatabaseCallback {
    public static final NotValid INSTANCE = new NotValid();

    public NotValid() {
        super(-1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NotValid)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1495306591;
    }

    @Override
    public final String toString() {
        return "NotValid";
    }
}
