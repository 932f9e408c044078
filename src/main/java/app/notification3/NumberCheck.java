/*
 * Stateless NotificationAction singleton: any NumberCheck equals INSTANCE, hashCode is a fixed
 * constant and toString gives the class name.
 */
package app.notification3;

public final class NumberCheck implements NotificationAction {
    public static final NumberCheck INSTANCE = new NumberCheck();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof NumberCheck;
    }

    @Override
    public int hashCode() {
        return -166276712;
    }

    @Override
    public String toString() {
        return "NumberCheck";
    }

}
