/*
 * Sealed set of image origins that loadImage switches over exhaustively.
 */
package app.sync3

sealed interface NotificationImageSource
