/*
 * Immutable value holding a required payload, a Priority and an optional ProductData, with
 * field-by-field equality and a hash that matches it.
 */
package app.billing.model;

public final class Event {

    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public Event(Object obj, Priority priority, ProductData productData) {
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = obj;
        this.priority = priority;
        this.productData = productData;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            event.getClass();
            ProductData productData;
            // ProductData may be null on both sides. Two nulls count as equal, while a null and a
            // non-null do not.
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority) && ((productData = this.productData) == null ? event.productData == null : productData.equals(event.productData))) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        // Each field's hash is folded in by XOR and then multiplied, so field order matters. A
        // null productData adds 0.
        int hashCode = ((this.payload.hashCode() ^ 0xd5009d89) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return hashCode ^ (productData == null ? 0 : productData.hashCode());
    }

    @Override 
    public final String toString() {
        String valueOf = String.valueOf(this.payload);
        String valueOf2 = String.valueOf(this.priority);
        // The code part always prints as null, since Event has no such field.
        return "Event{code=null, payload=" + valueOf + ", priority=" + valueOf2 + ", productData=" + this.productData + "}";
    }
}
