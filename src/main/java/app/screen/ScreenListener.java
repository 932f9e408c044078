/*
 * Callback contract for screen changes: density, grid size and wakelock on or off.
 */
package app.screen;

public interface ScreenListener
{
    void onDensityChanged(final ScreenInfo screenInfo);
    
    void onScreenGridChanged(final ScreenGrid screenGrid);
    
    void onWakelockChanged(final boolean wakelockOn);
}
