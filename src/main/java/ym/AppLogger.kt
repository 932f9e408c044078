package ym

/**
 * The content scheme of the CDN (production, development, test, content and content-test
 * builds); each scheme is one object that prints its name.
 */
abstract class AppLogger
