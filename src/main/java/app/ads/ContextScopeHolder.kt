package app.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope as g0_2
/**
 * Carries an Android Context together with a scope so both travel as one value.
 */
public class ContextScopeHolder(
  public val context: Context,
  public val scope: g0_2,
)
