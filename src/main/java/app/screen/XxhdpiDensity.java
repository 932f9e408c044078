/*
 * Shared density qualifier: its constructor string feeds toJson, toString returns the label, and
 * instances compare equal by class alone, so hashCode is one fixed constant.
 */
package app.screen;

public final class XxhdpiDensity extends DensityQualifier
{
    public static final XxhdpiDensity instance;
    
    static {
        instance = new XxhdpiDensity();
    }
    
    public XxhdpiDensity() {
        super("xxhpdi");
    }
    
    @Override
    public final String toString() {
        return "XXHDPI";
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof XxhdpiDensity && true);
    }
    
    @Override
    public final int hashCode() {
        return 2025052837;
    }
}
