package wallpaperfiles

/** The asset picker (binding 88), under the name the component's provider builds it by. */
typealias WallpaperFiles = assets.AssetsPicker
