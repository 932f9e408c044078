package app.storage;

/**
 * The name a stored file is kept under (a wallpaper, live wallpaper, icon or widget background):
 * each kind adds its own extension to the name it was given.
 */
public interface StorageName {

    /** The file name inside the kind's directory, extension included. */
    String getFileName();
}
