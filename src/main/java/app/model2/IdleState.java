/*
 * Declares another stateless StageBase marker, reached through its INSTANCE field.
 */
package app.model2;

public final class IdleState implements StageBase {
    public static final IdleState INSTANCE = new IdleState();
}
