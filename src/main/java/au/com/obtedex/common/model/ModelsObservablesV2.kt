package au.com.obtedex.common.model

import dagger.Module
import dagger.Provides

/** Hands the observables of the shared models to the screens that only listen to them. */
@Module
object ModelsObservablesV2 {

    @JvmStatic
    @Provides
    fun accountModel(accountModel: DomainAccountModel): DomainAccountModel.Observables = accountModel.observables
}
