package reports

/** The asset picker (binding 88), under the name the component's helper casts it to. */
typealias ReportSettings = assets.AssetsPicker
