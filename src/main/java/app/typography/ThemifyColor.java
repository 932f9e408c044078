/*
 * Immutable value holding the thirteen color roles of a theme as packed color longs, with
 * equality, hashing and text built field by field through ButtonColors. ThemeColors.palette
 * creates one by passing the colors positionally. equals, hashCode and toString each walk the same
 * thirteen fields, so a field added or removed must be reflected in the constructor and in all
 * three methods to keep them consistent.
 */
package app.typography;

import compose.ComposeUtils;
import app.ui.themes.StringFormatter;
import graphics.ButtonColors;
import text.TextBuilder;

public final class ThemifyColor {
    public final long background;
    public final long componentBackground;
    public final long danger;
    public final long disableBlack;
    public final long interactiveText;
    public final long inlineText;
    public final long mainDisable;
    public final long mainPrimary;
    public final long mainSecondary;
    public final long mainSecondary40;
    public final long primaryText;
    public final long secondaryText;
    public final long separator;
    
    /**
     * All thirteen parameters are long, so a swapped argument still compiles. Callers must follow
     * this exact order, which differs from the alphabetical field order above; for example,
     * ThemeColors passes its twelfth value as danger and a separately built value as disableBlack.
     */
    public ThemifyColor(long mainPrimary, long mainSecondary, long mainSecondary40, long mainDisable, long background, long componentBackground, long primaryText, long secondaryText, long interactiveText, long inlineText, long separator, long danger, long disableBlack) {
        this.mainPrimary = mainPrimary;
        this.mainSecondary = mainSecondary;
        this.mainSecondary40 = mainSecondary40;
        this.mainDisable = mainDisable;
        this.background = background;
        this.componentBackground = componentBackground;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.interactiveText = interactiveText;
        this.inlineText = inlineText;
        this.separator = separator;
        this.danger = danger;
        this.disableBlack = disableBlack;
    }
    
    /**
     * Compares each color with ButtonColors.areEqual in constructor order and stops at the first
     * mismatch. A null or non-ThemifyColor argument returns false through the instanceof check,
     * and the same instance returns true at once.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemifyColor)) {
            return false;
        }
        ThemifyColor themifyColors = (ThemifyColor) obj;
        if (!ButtonColors.areEqual(this.mainPrimary, themifyColors.mainPrimary) || !ButtonColors.areEqual(this.mainSecondary, themifyColors.mainSecondary) || !ButtonColors.areEqual(this.mainSecondary40, themifyColors.mainSecondary40) || !ButtonColors.areEqual(this.mainDisable, themifyColors.mainDisable) || !ButtonColors.areEqual(this.background, themifyColors.background) || !ButtonColors.areEqual(this.componentBackground, themifyColors.componentBackground) || !ButtonColors.areEqual(this.primaryText, themifyColors.primaryText) || !ButtonColors.areEqual(this.secondaryText, themifyColors.secondaryText) || !ButtonColors.areEqual(this.interactiveText, themifyColors.interactiveText) || !ButtonColors.areEqual(this.inlineText, themifyColors.inlineText) || !ButtonColors.areEqual(this.separator, themifyColors.separator) || !ButtonColors.areEqual(this.danger, themifyColors.danger) || !ButtonColors.areEqual(this.disableBlack, themifyColors.disableBlack)) {
            return false;
        }
        return true;
    }
    
    /**
     * Folds the fields from the inside out. mainPrimary's hash times 31 seeds the chain, each
     * field from mainSecondary through danger is mixed into the running value by
     * ButtonColors.hashStep with multiplier 31, and disableBlack's hash is added last, outside the
     * chain. The nesting follows constructor order, and reordering it changes every hash value.
     */
    @Override
    public final int hashCode() {
        return ButtonColors.hash(this.disableBlack) +
                ButtonColors.hashStep(this.danger,
                ButtonColors.hashStep(this.separator,
                ButtonColors.hashStep(this.inlineText,
                ButtonColors.hashStep(this.interactiveText,
                ButtonColors.hashStep(this.secondaryText,
                ButtonColors.hashStep(this.primaryText,
                ButtonColors.hashStep(this.componentBackground,
                ButtonColors.hashStep(this.background,
                ButtonColors.hashStep(this.mainDisable,
                ButtonColors.hashStep(this.mainSecondary40,
                ButtonColors.hashStep(this.mainSecondary,
                ButtonColors.hash(this.mainPrimary) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
    
    /**
     * Converts every color to text first, then builds one string such as
     * ThemifyColor(mainPrimary=..., mainSecondary=..., ..., disableBlack=...). Each appendFour
     * call ends with the label of the next field, so the value that starts the following call must
     * belong to that label.
     */
    @Override
    public final String toString() {
        String mainPrimaryStr = ButtonColors.asString(this.mainPrimary);
        String mainSecondaryStr = ButtonColors.asString(this.mainSecondary);
        String mainSecondary40Str = ButtonColors.asString(this.mainSecondary40);
        String mainDisableStr = ButtonColors.asString(this.mainDisable);
        String backgroundStr = ButtonColors.asString(this.background);
        String componentBackgroundStr = ButtonColors.asString(this.componentBackground);
        String primaryTextStr = ButtonColors.asString(this.primaryText);
        String secondaryTextStr = ButtonColors.asString(this.secondaryText);
        String interactiveTextStr = ButtonColors.asString(this.interactiveText);
        String inlineTextStr = ButtonColors.asString(this.inlineText);
        String separatorStr = ButtonColors.asString(this.separator);
        String dangerStr = ButtonColors.asString(this.danger);
        String disableBlackStr = ButtonColors.asString(this.disableBlack);
        StringBuilder sb = TextBuilder.builderOf("ThemifyColor(mainPrimary=", mainPrimaryStr, ", mainSecondary=", mainSecondaryStr, ", mainSecondary40=");
        ComposeUtils.appendFour(sb, mainSecondary40Str, ", mainDisable=", mainDisableStr, ", background=");
        ComposeUtils.appendFour(sb, backgroundStr, ", componentBackground=", componentBackgroundStr, ", primaryText=");
        ComposeUtils.appendFour(sb, primaryTextStr, ", secondaryText=", secondaryTextStr, ", interactiveText=");
        ComposeUtils.appendFour(sb, interactiveTextStr, ", inlineText=", inlineTextStr, ", separator=");
        ComposeUtils.appendFour(sb, separatorStr, ", danger=", dangerStr, ", disableBlack=");
        return StringFormatter.appendAndBuild(sb, disableBlackStr, ")");
    }
}
