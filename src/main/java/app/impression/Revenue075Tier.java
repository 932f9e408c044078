/*
 * Revenue tier marker with a shared instance: toString gives the label, and equals plus the
 * constant hashCode make any two instances of the class interchangeable.
 */
package app.impression;

public final class Revenue075Tier
{
    public static final Revenue075Tier instance;
    
    static {
        instance = new Revenue075Tier();
    }
    
    public Revenue075Tier() {
        super();
    }
    
    @Override
    public final String toString() {
        return "Revenue075";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Revenue075Tier && true);
    }
    
    @Override
    public final int hashCode() {
        return -741481534;
    }
}
