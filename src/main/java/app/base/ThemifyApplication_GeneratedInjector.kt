package app.base

/**
 * The Application's injector in Hilt's generated component. ThemifyBaseApplication casts its
 * component to this type before it injects the application; the injection itself is written out
 * in ThemifyBaseApplication.onCreate, so the interface declares no method.
 */
interface ThemifyApplication_GeneratedInjector
