/*
 * A stateless singleton marker: every ListCatalog equals every other, hashes to one fixed constant
 * and prints as ListCatalog.
 */
package app.navigation.model;

public final class ListCatalog {
    public static final ListCatalog INSTANCE = new ListCatalog();

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ListCatalog;
    }

    public int hashCode() {
        return -494628414;
    }

    public String toString() {
        return "ListCatalog";
    }
}
