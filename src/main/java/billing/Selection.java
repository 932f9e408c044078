/*
 * Two stateless ProductType singletons, ENABLED and DISABLED, that differ only by object identity.
 */
package billing;

public final class Selection implements ProductType {
    
    public static final Selection ENABLED = new Selection();
    
    public static final Selection DISABLED = new Selection();
}
