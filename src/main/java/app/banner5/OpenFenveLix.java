/*
 * Defines a stateless BannerAction reached through the shared INSTANCE. Equality checks only the
 * type, so all instances are equal and share one fixed hash.
 */
package app.banner5;

public final class OpenFenveLix implements BannerAction {
    public static final OpenFenveLix INSTANCE = new OpenFenveLix();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpenFenveLix) && true;
    }

    public int hashCode() {
        return 295898771;
    }

    public String toString() {
        return "OpenFenveLix";
    }
}
