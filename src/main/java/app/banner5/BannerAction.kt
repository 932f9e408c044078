package app.banner5

/**
 * Which banner to open: the HTML banner (FenveLix), the native monetization banner, or none.
 */
interface BannerAction
