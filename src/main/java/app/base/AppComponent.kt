package app.base

import dagger.hilt.internal.GeneratedComponent

/**
 * The application-wide (singleton) component, written by hand where Hilt would generate it.
 * It injects the Application, and as a [GeneratedComponent] it is accepted by EntryPoints.get and
 * EntryPointAccessors, which cast it to the entry points its implementation, AppComponentImpl,
 * declares.
 */
interface AppComponent : ThemifyApplication_GeneratedInjector, GeneratedComponent
