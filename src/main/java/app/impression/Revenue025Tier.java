/*
 * Label-only marker for one revenue tier, shared through the static instance; equals treats every
 * instance of the class as equal, and the fixed hashCode stays consistent with that.
 */
package app.impression;

public final class Revenue025Tier
{
    public static final Revenue025Tier instance;
    
    static {
        instance = new Revenue025Tier();
    }
    
    public Revenue025Tier() {
        super();
    }
    
    @Override
    public final String toString() {
        return "Revenue025";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Revenue025Tier && true);
    }
    
    @Override
    public final int hashCode() {
        return -741481689;
    }
}
