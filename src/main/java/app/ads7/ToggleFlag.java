/*
 * Contract for flags that report whether they are enabled.
 */
package app.ads7;

public interface ToggleFlag {
    public abstract boolean isEnabled();
}
