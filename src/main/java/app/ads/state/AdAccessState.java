/*
 * Two boolean queries that every ad access state answers: whether access is allowed and whether
 * the state is premium.
 */
package app.ads.state;

public interface AdAccessState {
    boolean isAllowed();

    boolean isPremium();
}
