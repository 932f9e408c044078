/*
 * Density qualifier with a shared instance; the constructor string is what toJson writes, toString
 * gives the display label, and equals plus the fixed hashCode make all instances equal.
 */
package app.screen;

public final class XhdpiDensity extends DensityQualifier
{
    public static final XhdpiDensity instance;
    
    static {
        instance = new XhdpiDensity();
    }
    
    public XhdpiDensity() {
        super("xhpdi");
    }
    
    @Override
    public final String toString() {
        return "XHDPI";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof XhdpiDensity && true);
    }
    
    @Override
    public final int hashCode() {
        return 1450317469;
    }
}
