/*
 * Returns the single value given at construction from every get call, never creating another.
 */
package app.di;

public final class InstanceProvider implements ScopedProvider {

    public final Object value;

    public InstanceProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
