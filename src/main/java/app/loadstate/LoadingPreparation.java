/*
 * Stateless singleton LoadState: every LoadingPreparation equals every other, and the constant
 * hash code keeps equals and hashing consistent.
 */
package app.loadstate;

public final class LoadingPreparation implements LoadState {

    public static final LoadingPreparation INSTANCE = new LoadingPreparation();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingPreparation);
    }

    public int hashCode() {
        return -1794440660;
    }

    public String toString() {
        return "LoadingPreparation";
    }
}
