/*
 * Holds one ComposeLocalKey, created once at class load from o1_2.y.
 */
package app.ui3;

import androidx.compose.ui.platform.o1_2;

import state.ComposeLocalKey;

public abstract class PainterDefaults
{
    public static final ComposeLocalKey LOCAL_KEY;
    
    static {
        LOCAL_KEY = new ComposeLocalKey(o1_2.y);
    }
}
