/*
 * Revenue tier marker: a shared instance, a label from toString, and equality by class alone
 * backed by a constant hashCode.
 */
package app.impression;

public final class Revenue2Tier
{
    public static final Revenue2Tier instance;
    
    static {
        instance = new Revenue2Tier();
    }
    
    public Revenue2Tier() {
        super();
    }
    
    @Override
    public final String toString() {
        return "Revenue2";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Revenue2Tier && true);
    }
    
    @Override
    public final int hashCode() {
        return -559430170;
    }
}
