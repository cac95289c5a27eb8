package au.com.obtedex.common.model

import dagger.Module

/**
 * The models graph's own module. Its bindings (each model interface to its implementation) are
 * resolved in the checked-in generated [DaggerModelsComponentV2], which calls the implementations'
 * factories directly, so the module declares nothing here.
 */
@Module
abstract class ModelsModuleV2
