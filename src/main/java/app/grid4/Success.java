/*
 * Singleton marker value with value-style equality: every Success equals every other, and hashCode
 * returns one fixed constant to match.
 */
package app.grid4;

public final class Success {
    public static final Success INSTANCE = new Success();

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Success)) return false;
        Success that = (Success) object;
        return true;
    }

    @Override
    public int hashCode() {
        return -1820926584;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
