/*
 * Bundles one Listener into a holder, exposed read-only as amplitudeSender.
 */
package analytics

import app.listener2.Listener

public class AnalyticsHolder(
  public val amplitudeSender: Listener,
)
