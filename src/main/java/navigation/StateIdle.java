/*
 * Single shared idle state of CmpProgress, reached through INSTANCE.
 */
package navigation;

public final class StateIdle extends CmpProgress {
    public static final StateIdle INSTANCE = new StateIdle();
}
