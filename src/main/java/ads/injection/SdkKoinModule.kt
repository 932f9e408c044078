/*
 * Exposes one Koin module built from ModuleDeclarations.sdkModuleDeclaration, without eager
 * creation of its singletons.
 */
package ads.injection

import modules.ModuleDeclarations
import org.koin.core.module.Module
import org.koin.dsl.module

abstract class SdkKoinModule {

    companion object {

        @JvmField
        val sdkModule : Module = module(createdAtStart = false, moduleDeclaration = ModuleDeclarations.sdkModuleDeclaration)
    }
}
