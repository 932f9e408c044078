package app.consent

/**
 * Analytics mode the consent platform allows: full or limited.
 */
interface CmpProgress
