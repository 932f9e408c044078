/*
 * Wraps the zzai held as a NotificationParams delegate. getFirstProductType casts element 0 to
 * ProductKey, so the list must be non-empty and hold ProductKeys.
 */
package billing3;

import app.notification4.NotificationParams;
import com.google.android.gms.internal.play_billing.zzai;

/**
 * List of products the user wants to query
 *
 */
public final class ProductKeyList {

  public final zzai productKeys;

  public ProductKeyList(NotificationParams builder) {
    this.productKeys = (zzai) builder.delegate;
  }

  public final String getFirstProductType() {
    return ((ProductKey) productKeys.get(0)).getProductType();
  }
}
