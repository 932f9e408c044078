/*
 * Five constants for database lifecycle stages; the enum carries no fields or behaviour.
 */
package database2;

public enum DatabaseEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    private DatabaseEvent() {
    }
}
