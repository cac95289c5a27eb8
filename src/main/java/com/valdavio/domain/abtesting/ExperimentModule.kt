/*
 * Makes InAppExperimentConfigImpl serve every request for InAppExperimentConfig, as one scoped
 * instance.
 */
package com.valdavio.domain.abtesting

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ExperimentModule {
    @Binds
    @Singleton
    abstract fun bindInAppExperimentConfig(impl: InAppExperimentConfigImpl): InAppExperimentConfig
}
