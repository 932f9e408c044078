/*
 * Declares a stateless StageBase marker used through its shared INSTANCE.
 */
package app.model2;

public final class ActiveState implements StageBase {
    public static final ActiveState INSTANCE = new ActiveState();
}
