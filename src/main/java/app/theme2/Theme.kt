package app.theme2

/** The colour theme of the launcher screen: [LightTheme] or [DarkTheme]. */
interface Theme
