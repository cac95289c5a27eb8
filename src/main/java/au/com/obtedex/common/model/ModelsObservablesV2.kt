package au.com.obtedex.common.model

import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import dagger.Module
import dagger.Provides

/** Hands the observables of the shared models to the screens that only listen to them. */
@Module
object ModelsObservablesV2 {

    @JvmStatic
    @Provides
    fun accountModel(accountModel: DomainAccountModel): DomainAccountModel.Observables = accountModel.observables

    @JvmStatic
    @Provides
    fun enquiryModel(enquiryModel: EnquiryModel): EnquiryModel.Observables = enquiryModel.observable

    @JvmStatic
    @Provides
    fun viewState(viewState: PropertyDetailsViewState): PropertyDetailsViewState.Observables = viewState.observables
}
