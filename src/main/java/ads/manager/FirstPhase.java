/*
 * Fieldless First ads phase held as INSTANCE. Equality depends only on the class, and hashCode
 * returns one fixed constant, so equal values always hash alike.
 */
package ads.manager;

public final class FirstPhase implements AdsPhase {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstPhase)) {
            return false;
        }
        
        FirstPhase other = (FirstPhase) obj;
        return true;
    }

    public final int hashCode() {
        return 439467546;
    }

    public final String toString() {
        return "First";
    }

    static {
        FirstPhase instance = new FirstPhase();
        INSTANCE = instance;
    }

    public static final FirstPhase INSTANCE;
}
