package app.controller

/**
 * The device details the settings' feedback section hands to its contact-us link (the support
 * page's URL carries them), under the name that section uses.
 */
typealias AppController = deviceinfo.DeviceInfo
