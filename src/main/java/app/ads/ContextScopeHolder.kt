package app.ads

import android.content.Context
import c20.g0_2

/**
 * Carries an Android Context together with a scope so both travel as one value.
 */
public class ContextScopeHolder(
  public val context: Context,
  public val scope: g0_2,
)
