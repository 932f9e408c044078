/*
 * Pairs a Context with a CoroutineScope; context is exposed to Java as a plain field.
 */
package app.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
public class ContextScopeHolder(
  @JvmField public val context: Context,
  public val scope: CoroutineScope,
)
