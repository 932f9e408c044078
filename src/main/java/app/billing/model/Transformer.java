/*
 * Single-method function from one object to another, typed as Object.
 */
package app.billing.model;

public interface Transformer {
    Object apply(Object obj);
}
