package app.lang

/** The content source of the CDN loaders (theme lists, wallpapers, languages and translations). */
interface SplashPhase
