package localization

/**
 * Application-level entry point through which the database prepopulation reaches the component:
 * the caller casts the component it gets from EntryPoints to the component class and reads its
 * localization DAO provider, so the interface declares no member.
 */
interface LocalizationEntryPoint
