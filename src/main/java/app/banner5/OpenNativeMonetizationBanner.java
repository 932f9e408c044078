/*
 * Defines a stateless BannerAction exposed as the shared INSTANCE. Equality checks only the type,
 * so every instance is equal, hashes to one constant and prints its own class name.
 */
package app.banner5;

public final class OpenNativeMonetizationBanner implements BannerAction {
    public static final OpenNativeMonetizationBanner INSTANCE = new OpenNativeMonetizationBanner();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpenNativeMonetizationBanner) && true;
    }

    public int hashCode() {
        return 49315192;
    }

    public String toString() {
        return "OpenNativeMonetizationBanner";
    }
}
