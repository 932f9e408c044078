package app.navigation4

/** Where a monetization banner (GDPR or native paywall) sends the user next. */
interface MonetizationAction
