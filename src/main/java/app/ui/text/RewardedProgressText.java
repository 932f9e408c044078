package app.ui.text;

import androidx.compose.ui.graphics.ColorKt;
import app.banner7.RewardedAdsState;
import app.debug.callbacks.ComposeHelpers;
import app.factory.TextBuilder;
import app.factory.TextStyleSpec;
import fontres.PreferenceKeys;
import fontspec.FontWeightSpec;
import themify.aesthetic.themes.widget.wallpaper.app.icon.changer.pack.R;

/**
 * Progress suffix for rewarded videos.
 *
 * Compact display like: "\n(2/3)" where 2 is the number of videos still to
 * watch and 3 is the total needed.
 */
public abstract class RewardedProgressText {
    
    
    /**
     * mutedColor styles only the remaining-count digits in appendProgress.
     */
    public static final long mutedColor = ColorKt.Color(4293634717L);
    public static final long accentColor = ColorKt.Color(4290098613L);
    
    /**
     * Appends the progress suffix.
     *
     * Format: "\n(2/3)"
     *
     * @param state Current rewarded ads state
     */
    public static void appendProgress(TextBuilder builder, RewardedAdsState state) {
        // The leading newline puts the suffix on its own line below the preceding text.
        builder.append("\n(");
        
        // Remaining count in its own style
        int id = builder.pushStyle(new TextStyleSpec(
                mutedColor, 0L, null,
                new FontWeightSpec(0),
                null,
                ComposeHelpers.fontFamily(PreferenceKeys.fontResource(R.font.roboto_regular)),
                null,
                0L,
                null, null, null, 0L, null,
                null, 65494));
        // The finally block pops the pushed style even if append throws, keeping the builder's
        // style stack balanced.
        try {
            // Remaining count = full minus current. For example, full 3 and current 1 give 2, so
            // the output is "\n(2/3)".
            builder.append(String.valueOf(state.getFullCountOfVideo() - state.getCurrentVideo()));
        } finally {
            builder.pop(id);
        }
        
        // Separator and total count
        builder.append("/");
        
        // The total and closing parenthesis use the outer style, because the muted style was
        // already popped.
        builder.append(String.valueOf(state.getFullCountOfVideo()) + ")");
    }
}
