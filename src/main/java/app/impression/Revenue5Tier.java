/*
 * Marker for one revenue tier; every instance equals every other, so hashCode is a single fixed
 * constant and toString supplies the label.
 */
package app.impression;

public final class Revenue5Tier
{
    public static final Revenue5Tier instance;
    
    static {
        instance = new Revenue5Tier();
    }
    
    public Revenue5Tier() {
        super();
    }
    
    @Override
    public final String toString() {
        return "Revenue5";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Revenue5Tier && true);
    }
    
    @Override
    public final int hashCode() {
        return -559430167;
    }
}
