/*
 * Plain holder pairing an untyped items list with a nextPageToken string.
 */
package billing3;

import java.util.List;

public class PurchasesResult2 {

    public String nextPageToken;

    public List items;

}
