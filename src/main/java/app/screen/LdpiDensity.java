/*
 * Density qualifier with a shared instance: the constructor string is what toJson writes, toString
 * is the label, and equality depends only on the class, backed by a constant hashCode.
 */
package app.screen;

public final class LdpiDensity extends DensityQualifier
{
    public static final LdpiDensity instance;
    
    static {
        instance = new LdpiDensity();
    }
    
    public LdpiDensity() {
        super("lpdi");
    }
    
    @Override
    public final String toString() {
        return "LDPI";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LdpiDensity && true);
    }
    
    @Override
    public final int hashCode() {
        return -92123871;
    }
}
