package app.debug

/**
 * The copy-and-share overlay of the debug screens: hidden ([Hide]) or showing a text
 * ([ShareTextState]).
 */
interface ContentVisibility
