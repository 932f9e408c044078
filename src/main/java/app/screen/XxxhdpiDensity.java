/*
 * Density qualifier exposed through a static instance; toJson writes the string passed to the base
 * class, toString gives the label, and equality by class is matched by a constant hashCode.
 */
package app.screen;

public final class XxxhdpiDensity extends DensityQualifier
{
    public static final XxxhdpiDensity instance;
    
    static {
        instance = new XxxhdpiDensity();
    }
    
    public XxxhdpiDensity() {
        super("xxxhpdi");
    }
    
    @Override
    public final String toString() {
        return "XXXHDPI";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof XxxhdpiDensity && true);
    }
    
    @Override
    public final int hashCode() {
        return -1632987235;
    }
}
