/*
 * Subinterface of AdDisplayState that adds no members of its own.
 */
package app.ads7;

public interface DisplayState extends AdDisplayState {}
