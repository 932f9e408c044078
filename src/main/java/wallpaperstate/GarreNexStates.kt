package wallpaperstate

import app.preview.RenderState

/** The still wallpaper details screen waits for its first preview. */
data object PreviewLoading : RenderState

/** Nothing is loading or installing on the still wallpaper details screen. */
data object IdleState

/** The still wallpaper details screen should start installing the selected wallpaper. */
data object InstallEffect
