package app.consent3

/**
 * The consent management platform: requests the consent information, shows the consent form and
 * publishes whether the privacy options entry point is required ([ConsentManager]).
 */
interface ConsentManagementPlatformManager
