package billing;

/**
 * Read-only view of an item's title, subtitle and numeric weight.
 */
public interface Descriptor {
    String getTitle();
    
    double getWeight();
    
    String getSubtitle();
}
