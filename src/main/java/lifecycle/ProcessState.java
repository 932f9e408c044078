/*
 * Contract with two boolean queries, isForeground and isInitialized, implemented by
 * ForegroundState, BackgroundState and NotInitializedProcessState.
 */
package lifecycle;

public interface ProcessState {
    boolean isForeground();

    boolean isInitialized();
}
