/*
 * One-method contract telling whether a state counts as available. AvailableState and
 * UnavailableState implement it.
 */
package lifecycle;

public interface AvailabilityState {
    boolean isAvailable();
}
