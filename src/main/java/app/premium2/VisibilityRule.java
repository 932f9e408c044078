/*
 * Common type for visibility rules; each one answers isVisible.
 */
package app.premium2;

public interface VisibilityRule {

    boolean isVisible();
}
