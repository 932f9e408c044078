/*
 * Three priority levels whose ordinals follow declaration order: 0, 1, 2.
 */
package app.billing.model;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    Priority() {
    }
}
