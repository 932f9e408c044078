/*
 * Supplies the NativeManualId that an implementer is bound to.
 */
package app.ads7;

import ads.nativeplacement.NativeManualId;

public interface AdIdProvider {

    public abstract NativeManualId getId();
}
