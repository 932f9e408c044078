/*
 * Shared density qualifier whose constructor string feeds toJson and whose toString gives the
 * label; any two instances compare equal, so hashCode is a constant.
 */
package app.screen;

public final class MdpiDensity extends DensityQualifier
{
    public static final MdpiDensity instance;
    
    static {
        instance = new MdpiDensity();
    }
    
    public MdpiDensity() {
        super("mpdi");
    }
    
    @Override
    public final String toString() {
        return "MDPI";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof MdpiDensity && true);
    }
    
    @Override
    public final int hashCode() {
        return -92094080;
    }
}
