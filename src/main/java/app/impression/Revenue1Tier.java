/*
 * Marker for one revenue tier with a shared instance; equals matches any instance of the class and
 * hashCode returns a fixed constant consistent with it.
 */
package app.impression;

public final class Revenue1Tier
{
    public static final Revenue1Tier instance;
    
    static {
        instance = new Revenue1Tier();
    }
    
    public Revenue1Tier() {
        super();
    }
    
    @Override
    public final String toString() {
        return "Revenue1";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Revenue1Tier && true);
    }
    
    @Override
    public final int hashCode() {
        return -559430171;
    }
}
