package billing3;

/**
 * This class encapsulates all parameters necessary to perform a consumeAsync
 * call.
 */
public final class ConsumeParams {

  /**
   * consumeAsync rejects a null or empty token with INVALID_PURCHASE_TOKEN before submitting
   * anything.
   */
  public String purchaseToken;
}
