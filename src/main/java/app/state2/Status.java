/*
 * Reports whether something is enabled; UndefinedStatus always answers false.
 */
package app.state2;

public interface Status {
    boolean isEnabled();
}
