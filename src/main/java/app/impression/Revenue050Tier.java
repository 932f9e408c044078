/*
 * Marker for one revenue tier, exposed through the static instance; toString returns its label,
 * equals accepts any instance of this class, and hashCode is a constant to match.
 */
package app.impression;

public final class Revenue050Tier
{
    public static final Revenue050Tier instance;
    
    static {
        instance = new Revenue050Tier();
    }
    
    public Revenue050Tier() {
        super();
    }
    
    @Override
    public final String toString() {
        return "Revenue050";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Revenue050Tier && true);
    }
    
    @Override
    public final int hashCode() {
        return -741481601;
    }
}
