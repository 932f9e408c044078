/*
 * Density qualifier with a shared instance; its constructor supplies the string toJson writes,
 * toString gives the display label, and equals plus the fixed hashCode make all instances equal.
 */
package app.screen;

public final class HdpiDensity extends DensityQualifier
{
    public static final HdpiDensity instance;
    
    static {
        instance = new HdpiDensity();
    }
    
    public HdpiDensity() {
        super("hpdi");
    }
    
    @Override
    public final String toString() {
        return "HDPI";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof HdpiDensity && true);
    }
    
    @Override
    public final int hashCode() {
        return -92243035;
    }
}
