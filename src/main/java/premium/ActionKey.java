/*
 * Contract for objects that supply one fixed string through key().
 */
package premium;

public interface ActionKey {

     String key();
}
