package app.compose

/**
 * The Compose runtime's `updateChangedFlags` (RecomposeScopeImpl.kt), which is internal to the
 * runtime and so cannot be called from source. The decompiled restart lambdas pass their captured
 * `$changed` flags through it before calling their composable again: every parameter whose
 * three-bit slot says "uncertain" or "different" is turned into the matching stable state, the
 * static bits are kept.
 */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and CHANGED_LOW_BIT_MASK
    val highBits = flags and CHANGED_HIGH_BIT_MASK
    return (flags and CHANGED_MASK) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

private const val CHANGED_LOW_BIT_MASK = 0b001_001_001_001_001_001_001_001_001_001_0
private const val CHANGED_HIGH_BIT_MASK = CHANGED_LOW_BIT_MASK shl 1
private const val CHANGED_MASK = (CHANGED_LOW_BIT_MASK or CHANGED_HIGH_BIT_MASK).inv()
