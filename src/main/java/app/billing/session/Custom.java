/*
 * LaunchVariant carrying an arbitrary integer code; getCode returns xParam unchanged, and equality
 * and hashing use only that value.
 */
package app.billing.session;

import app.ui.themes.StringFormatter;
import text.TextBuilder;

public final class Custom implements LaunchVariant {
    public final int xParam;

    public Custom(int i) {
        this.xParam = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Custom) && this.xParam == ((Custom) obj).xParam;
    }

    @Override // app.billing.session.LaunchVariant
    public int getCode() {
        return this.xParam;
    }

    public int hashCode() {
        return Integer.hashCode(this.xParam);
    }

    public String toString() {
        // Combines the literal "Custom(xParam=", an inner "XParam(value=" piece holding xParam,
        // and a closing parenthesis.
        return StringFormatter.format("Custom(xParam=", TextBuilder.appendValue(new StringBuilder("XParam(value="), this.xParam, ")"), ")");
    }
}
