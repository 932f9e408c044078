package iconcache

/** The user agent picker (binding 181), under the name the component's providers cast it to. */
typealias IconCache = device.useragent.UserAgentPicker
