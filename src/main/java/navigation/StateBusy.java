/*
 * Single shared busy state of CmpProgress, reached through INSTANCE.
 */
package navigation;

public final class StateBusy extends CmpProgress {
    public static final StateBusy INSTANCE = new StateBusy();
}
