/*
 * Marker type implemented by the Waiting, Progress and Stopped sync singletons.
 */
package app.grid;

public interface SyncState {}
